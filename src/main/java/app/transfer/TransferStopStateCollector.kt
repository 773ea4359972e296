package app.transfer

import app.state.TransferStateModel
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment

/**
*@@函数解释 TransferStopFragment 按传输类型收集对应的状态流：类型为 0 或 2 时收集 resultFlow，否则收集 errorFlow
**/

class TransferStopStateCollector(
    private val fragment: TransferStopFragment
) {
    suspend fun collect() {
        // Load types 0 and 2 collect resultFlow; every other value, including unexpected ones,
        // collects errorFlow through TransferResultListSubmitter.
        if (fragment.getLoadType9() != 0 && fragment.getLoadType9() != 2)
            (fragment.viewModel as TransferStateModel).errorFlow.collect(TransferResultListSubmitter(fragment, null) as suspend (Any?) -> Unit)
        else (fragment.viewModel as TransferStateModel).activeFlow.collect(TransferStopResultsUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}
