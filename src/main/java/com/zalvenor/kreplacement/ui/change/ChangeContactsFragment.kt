/*
 * Lets the user pick contacts, with the same layout and side-bar flow as the app picker but
 * matching ContactItem rows on the contact's name. initViews copies the contacts already chosen in
 * ChangeViewModel into a selection job on the EditModeViewModel, then creates the ContactsAdapter,
 * fills the side bar with letters and wires four buttons; initListeners starts ContactsCoroutine
 * on the view's lifecycle scope. Its three view models come from unsynchronized lazies keyed 3, 4
 * and 5. The adapter sits in a nullable field behind a non-null property, so reads before
 * initViews fail.
 */
package com.zalvenor.kreplacement.ui.change

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.change.continuations.AlphabetIndexProvider
import app.change.continuations.ChangeContactsActions
import changeactions.ContactsCoroutine
import app.change.continuations.FragmentActivitySupplier
import app.change.continuations.FragmentPositionHolder
import app.change.continuations.LazyInitializer
import com.bumptech.glide.e_2
import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import editmode.InitContactSelectionJob
import indexing.ContactItem
import indexing.SortKeys
import kotlinx.coroutines.Dispatchers
import sidebar.SideBarListener
import viewutil.click

class ChangeContactsFragment : BaseFragment<FragmentSelectApkBinding>(), SideBarListener {

    /**
     * Keys 3 to 5 go to both the supplier and the initializer; NONE means no lock, so these must
     * be read from a single thread.
     */
    val changeViewModel =
        lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, FragmentActivitySupplier(this, 3), 3))
    @JvmField val sharedViewModel =
        lazy(LazyThreadSafetyMode.NONE, LazyInitializer(this, FragmentActivitySupplier(this, 4), 4))
    /**
     * Renamed getter: the default JVM name getEditModeViewModel would clash with the function of
     * that name below, which returns the resolved view model instead of the Lazy.
     */
    @get:JvmName("getEditModeViewModelLazy") val editModeViewModel = lazy(
        LazyThreadSafetyMode.NONE,
        LazyInitializer(
            this,
            FragmentActivitySupplier(this, 5),
            5
        )
    )
    var initialLoad = true

    /**
     * A plain field for outside callers; null until initViews assigns adapter.
     */
    @JvmField var contactsAdapter: ContactsAdapter? = null
    /**
     * The !! makes any read before initViews throw NullPointerException, as showSideHint would on
     * an early side-bar touch.
     */
    var adapter: ContactsAdapter get() = contactsAdapter!!; set(value) { contactsAdapter = value }
    val initialItems = lazy(AlphabetIndexProvider.CONTACTS)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectApkBinding {
        return FragmentSelectApkBinding.inflate(inflater, container)
    }

    /**
     * Passing true does nothing; the hint becomes visible only through showSideHint.
     */
    override fun setHintVisible(visible: Boolean) {
        if (!visible) {
            requireBinding().sideHint.visibility = View.GONE
        }
    }

    override fun showSideHint(y: Float, text: String) {
        // Example: with contacts Anna and Ben and text "B", the match is Ben's row, scrolled flush
        // to the top; if no name starts with that letter, indexOfFirst returns -1 and only the
        // hint updates.
        val position = adapter.currentList.indexOfFirst {
            it is ContactItem && SortKeys.firstLetter(it.contact.name) == text
        }
        if (position >= 0) {
            (requireBinding().recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }

        // Places the hint relative to the list's top edge: y 250 with the list at y 100 gives 150.
        requireBinding().sideHint.translationY = y - requireBinding().recyclerView.y
        requireBinding().sideHint.text = text
        requireBinding().sideHint.visibility = View.VISIBLE
    }

    override fun initListeners() {
        e_2.Z(viewLifecycleOwner.lifecycleScope, null, null, ContactsCoroutine(this, null), 3)
    }

    override fun initViews() {
        requireBinding().btnAll.click(ChangeContactsActions(this, 1))

        //初始化当前选中的项目
        val model = obtainEditModeViewModel()
        // A copy of the current selection, so later edits to selectedContacts do not reach the
        // job.
        val list = (changeViewModel.value as ChangeViewModel).selectedContacts.value.toList()
        e_2.Z(model.viewModelScope, Dispatchers.IO, null, InitContactSelectionJob(model, list, null), 2)

        // The adapter gets FragmentPositionHolder, built from this fragment with key 0, as its
        // callback.
        adapter = ContactsAdapter(FragmentPositionHolder(this, 0))
        requireBinding().recyclerView.adapter = adapter
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Without an animator, changed rows are redrawn immediately rather than faded or moved.
        requireBinding().recyclerView.itemAnimator = null

        requireBinding().sideBar.setLetters(initialItems.value)
        requireBinding().sideBar.listener = this

        requireBinding().btnBack.click(ChangeContactsActions(this, 2))
        requireBinding().btnNext.click(ChangeContactsActions(this, 3))
        requireBinding().btnSort.click(ChangeContactsActions(this, 4))
    }

    /**
     * Plain accessor for the resolved view model; the Lazy itself is reached through
     * getEditModeViewModelLazy.
     */
    fun getEditModeViewModel(): EditModeViewModel = obtainEditModeViewModel()

    fun obtainEditModeViewModel(): EditModeViewModel {
        return editModeViewModel.value as EditModeViewModel
    }

    companion object {
        /**
         * Static for Java callers; the cast fails if binding is not a FragmentSelectApkBinding.
         */
        @JvmStatic fun requireBinding(fragment: ChangeContactsFragment) = fragment.binding as FragmentSelectApkBinding
        @JvmField
        val defaultPosition = 0
    }
}
