/*
 * Renders one app list. It sets fixed text on the empty placeholder and shows the placeholder when
 * the incoming list is empty. It then hands only the ContentItem entries to the fragment's adapter
 * and follows edit-mode state with AppListBlock over that same filtered list.
 */
package app.change.continuations

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment

import app.apkinfo.ContentItem

import app.file.ViewUtils

class AppListCollector(
    private val fragment: ChangeAppFragment
) : suspend (List<Any>) -> Unit {

    public override suspend fun invoke(items: List<Any>) {
        ChangeAppFragment.requireBinding(fragment).layoutEmpty.textView
            .setText("\u6ca1\u6709\u83b7\u53d6\u5e94\u7528\u6743\u9650")
        ViewUtils.setVisible(
            (fragment.binding!! as FragmentSelectApkBinding).layoutEmpty.root,
            items.isEmpty()
        )

        val filtered = items.filter { it is ContentItem }
        fragment.adapter.submitList(filtered)

        val flow = fragment.getEditModeViewModel().editModeState
        val readOnlyFlow = flow.asStateFlow()
        val block = AppListBlock(fragment, filtered)

        // This never returns on its own, since a StateFlow never completes. A caller using
        // collectLatest cancels it when the next list arrives.
        readOnlyFlow.collectLatest(block)
    }
}
