/*
 * Clears the selection of all six tabs, 0 through 5, then unchecks each one.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** "取消全选": empties every category's selection and marks them unchecked. */
class DeselectAllTabsContinuation(private val viewModel: ChangeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tab0Trigger.update { emptySet() }
        // Tabs 1 to 4 keep their selection in the flow that flowForTab returns, while tabs 0 and 5
        // have their own fields.
        for (tab in 1..4) {
            viewModel.flowForTab(tab).update { emptySet() }
        }
        viewModel.tab5Trigger.update { emptySet() }
        for (tab in 0 until 6) {
            viewModel.setChecked(tab, false, tab == 5)
        }
    }
}
