/*
 * Lets the user pick apps from an alphabetically indexed list. initViews copies the apps already
 * selected in ChangeViewModel into a selection job on the EditModeViewModel, then builds the
 * adapter, the side bar and four button handlers; initListeners starts a coroutine on the view's
 * lifecycle scope. The fragment is the side bar's listener: touching a letter scrolls the list to
 * the first app whose label starts with it and shows a floating hint, which setHintVisible(false)
 * hides. All three view models come from unsynchronized lazies keyed 0, 1 and 2.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.apkinfo.ContentItem
import app.change.continuations.AlphabetIndexProvider
import app.change.continuations.AppLifecycleCoroutine
import app.change.continuations.ChangeAppClickListener
import app.change.continuations.ChangeAppHolder
import app.change.continuations.FragmentActivitySupplier
import app.change.continuations.LazyInitializer
import com.bumptech.glide.e_2
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import editmode.InitAppSelectionJob
import indexing.SortKeys
import kotlinx.coroutines.Dispatchers
import sidebar.SideBarListener
import viewutil.click

class ChangeAppFragment : BaseFragment<FragmentSelectApkBinding>(), SideBarListener {

    /**
     * NONE skips locking, so these lazies must be read from one thread only, as the fragment's
     * lifecycle and click callbacks are; the same key goes to both the supplier and the
     * initializer.
     */
    val changeViewModel =
        lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, FragmentActivitySupplier(this, 0), 0))
    val sharedViewModel =
        lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, FragmentActivitySupplier(this, 1), 1))
    val editModeViewModel = lazy(
        LazyThreadSafetyMode.NONE,
        LazyInitializer(
            this,
            FragmentActivitySupplier(this, 2),
            2
        )
    )
    var initialLoad = true

    /**
     * Set only in initViews; showSideHint reads it, so a side-bar touch before initViews would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChangeApkAdapter
    val initialItems = lazy(AlphabetIndexProvider.APPS)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectApkBinding {
        return FragmentSelectApkBinding.inflate(inflater, container)
    }

    /**
     * Only hides; showing is done by showSideHint, so passing true leaves the hint as it is.
     */
    override fun setHintVisible(visible: Boolean) {
        if (!visible) {
            requireBinding().sideHint.visibility = View.GONE
        }
    }

    override fun showSideHint(y: Float, text: String) {
        // Example: for rows [a non-ContentItem row, Apple, Banana] and text "B", the first match
        // is index 2, scrolled to the top with offset 0; with no match indexOfFirst gives -1 and
        // the list stays put, but the hint is still shown.
        val position = adapter.currentList.indexOfFirst {
            it is ContentItem && SortKeys.firstLetter(it.content.label) == text
        }
        if (position >= 0) {
            (requireBinding().recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }

        // Turns y into an offset from the list's top: y 300 with the list at y 120 puts the hint
        // 180 pixels down.
        requireBinding().sideHint.translationY = y - requireBinding().recyclerView.y
        requireBinding().sideHint.text = text
        requireBinding().sideHint.visibility = View.VISIBLE
    }

    override fun initListeners() {
        e_2.Z(viewLifecycleOwner.lifecycleScope, null, null, AppLifecycleCoroutine(this, null), 3)
    }

    override fun initViews() {
        requireBinding().btnAll.click(ChangeAppClickListener(this, 0))

        //初始化当前选中的项目
        val model = obtainEditModeViewModel()
        // toList copies the current selection, so changes made to selectedApps after this point do
        // not alter the list handed to the job.
        val list = (changeViewModel.value as ChangeViewModel).selectedApps.value.toList()
        e_2.Z(model.viewModelScope, Dispatchers.IO, null, InitAppSelectionJob(model, list, null), 2)

        adapter = ChangeApkAdapter(requireContext(), ChangeAppHolder(this))
        requireBinding().recyclerView.adapter = adapter
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // No item animator, so list updates redraw rows at once instead of animating them.
        requireBinding().recyclerView.itemAnimator = null

        requireBinding().sideBar.setLetters(initialItems.value)
        // From here on the side bar calls showSideHint and setHintVisible on this fragment.
        requireBinding().sideBar.listener = this

        requireBinding().btnBack.click(ChangeAppClickListener(this, 1))
        requireBinding().btnNext.click(ChangeAppClickListener(this, 2))
        requireBinding().btnSort.click(ChangeAppClickListener(this, 3))
    }

    fun obtainEditModeViewModel(): EditModeViewModel {
        return editModeViewModel.value as EditModeViewModel
    }

    companion object {
        /**
         * Static for Java callers; the cast fails if binding is not a FragmentSelectApkBinding.
         */
        @JvmStatic fun requireBinding(fragment: ChangeAppFragment) = fragment.binding as FragmentSelectApkBinding
        @JvmField
        val defaultPosition = 0
    }
}
