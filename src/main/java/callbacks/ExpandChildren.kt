package callbacks

import com.zalvenor.kreplacement.ui.change.ExpendViewModel
import kotlinx.coroutines.flow.update
import media.ExpandableMediaItem

/** A group's checkbox set: the group and all its files become selected. */
class ExpandChildren(
    private val viewModel: ExpendViewModel,
    private val children: List<ExpandableMediaItem>,
    private val group: ExpandableMediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        viewModel.triggerFlow.update { it + children + group }
        return Unit
    }
}
