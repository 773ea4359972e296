/*
 * Loads the media file tree. Every value from the expand view model's combinedFlow is turned into
 * a load by LoadFileTreeSuspend, and each result is passed to MediaLoadBlock.
 */
package app.change.continuations

import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment
import com.zalvenor.kreplacement.ui.change.getExpendViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class MediaLoadCoroutine(
    private val fragment: ChangeMediaFragment
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val expendViewModel = fragment.getExpendViewModel()
        // flatMapLatest cancels a load still in progress when a new combined value arrives. flowOn
        // moves that upstream work to the IO dispatcher, while collection stays on the caller's
        // context.
        val flow = expendViewModel.combinedFlow
            .flatMapLatest(
                LoadFileTreeSuspend(
                    loadType = fragment.getLoadType2(),
                    viewModel = expendViewModel
                )
            )
            .flowOn(Dispatchers.IO)

        // collectLatest also cancels a MediaLoadBlock run that is still busy when a newer tree
        // arrives.
        flow.collectLatest(MediaLoadBlock(fragment))
    }
}
