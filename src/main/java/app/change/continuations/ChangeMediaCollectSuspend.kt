/*
 * Suspends for as long as the selection flow is collected. A new selection cancels any sync still
 * running for the previous one.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectChangeMediaSelection: 收集选中项变化流（只处理最新值）并同步UI
 */
suspend fun collectChangeMediaSelection(fragment: ChangeMediaFragment) {
    val viewModel = fragment.expendViewModel
    viewModel.triggerSource.collectLatest { selectedItems ->
        ChangeMediaSelectionSync(fragment).sync(selectedItems)
    }
}
