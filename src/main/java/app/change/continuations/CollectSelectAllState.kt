/*
 * Collects each select-all state set into an EmptySetCollector created with type 2.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.SelectAllFragment

internal suspend fun SelectAllFragment.collectSelectAllState() {
    viewModel().getSelectAllState().collect { (EmptySetCollector(2, null) as suspend (Set<Int>) -> Unit)(it) }
}
