/*
 * Shows a single-column contact list with an alphabet side bar that scrolls to the header of the
 * touched letter. ContactListCollectJob runs on the view's lifecycle scope and feeds the list. It
 * shares activity-scoped TransferViewModel and EditModeViewModel instances with other fragments.
 * initViews must run first, since letter handling reads the lateinit adapter it assigns.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import args.ArgumentDelegate
import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter
import com.zalvenor.kreplacement.ui.files.EditModeViewModel
import com.zalvenor.kreplacement.ui.main.BaseFragment
import contactlist.ContactGroupItem
import ext.dp2px
import indexbar.OnIndexTouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ContactItemHandler
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import transferlambdas.ContactListCollectJob
import transferlambdas.IndexLetters
import transferlambdas.SelectAllClickHandler
import app.file.ViewUtils

class TransferContactsFragment : BaseFragment<FragmentTransferContactsBinding>(), OnIndexTouchListener {
    val contactViewModel: TransferViewModel by activityViewModel()
    val editModeViewModel: EditModeViewModel by activityViewModel()
    val loadType: Int by ArgumentDelegate
    /**
     * Set in initViews; onLetterSelected fails if it runs before that.
     */
    lateinit var adapter: ContactsAdapter
    private val indexLetters by lazy(IndexLetters.FOR_CONTACTS)


    override fun setSideHintShown(show: Boolean) {
        // Hides the bubble only; onLetterSelected is what makes it visible.
        if (!show) binding.sideHint.visibility = View.GONE
    }

    override fun onLetterSelected(offset: Float, letter: String?) {
        // Looks up a newly built header by equals, so a match depends on how ContactGroupItem
        // defines equality; a null letter becomes "nothing" so the constructor gets a non-null
        // string.
        val idx = adapter.currentList.indexOf(ContactGroupItem(
            letter ?: "nothing"
        ))
        // A missing header leaves the scroll position alone, but the bubble still appears.
        if (idx >= 0) {
            // initViews sets a LinearLayoutManager, so this cast holds; offset 0 brings the header
            // to the top.
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(idx, 0)
        }
        binding.sideHint.run {
            // Places the bubble 33dp above the touch offset, e.g. 400px at density 3 gives 400 -
            // 99 = 301px.
            translationY = offset - dp2px(this@TransferContactsFragment, 33)
            text = letter
            visibility = View.VISIBLE
        }
    }

    override fun initListeners() {
        // the collector is a compiled suspend lambda, started on the view's lifecycle scope
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(
            block = ContactListCollectJob(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun initViews() {
        binding.run {
            // Select-all and item taps both pass 1 as their second argument.
            ViewUtils.setOnClick(btnAll, SelectAllClickHandler(this@TransferContactsFragment, 1))

            this@TransferContactsFragment.adapter = ContactsAdapter(
                ContactItemHandler(this@TransferContactsFragment, 1)
            )

            binding.recyclerView.adapter = this@TransferContactsFragment.adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            binding.sideBar.setLetters(indexLetters)

            // Letter touches and releases come back to this fragment's two overrides.
            binding.sideBar.listener = this@TransferContactsFragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned view itself.
        return FragmentTransferContactsBinding.inflate(inflater, container, false)
    }

    companion object

}
