/*
 * Collects each select-all size from the view model into SelectAllSizeContinuation until the flow
 * ends.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.SelectAllFragment

internal suspend fun SelectAllFragment.collectSelectAllFlow() {
    viewModel().getSelectAllSize().collect { (SelectAllSizeContinuation(this, null) as suspend (Long) -> Unit)(it) }
}
