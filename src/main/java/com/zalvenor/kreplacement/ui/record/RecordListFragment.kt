/*
 * Lists transfer records in a vertical list built from two record adapters with a feed-ad adapter
 * between them. Both record adapters share one RecordListHolder wrapping this fragment, and the
 * click listeners reach loadType and installApk through it. The view model comes from the host
 * activity, and initListeners runs LifecycleCollector for this fragment.
 */
package com.zalvenor.kreplacement.ui.record

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.e_2
import com.zalvenor.kreplacement.databinding.FragmentRecyclerViewBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import args.PropertyDelegate
import media.ImageItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.transfer.data.LifecycleCollector
import app.transfer.data.RecordListHolder
import java.io.File

class RecordListFragment : BaseFragment<FragmentRecyclerViewBinding>() {

    companion object {
        @JvmField val companion = this
        @JvmField val delegatedProperties = arrayOf<KProperty<*>>(RecordListFragment::loadType)
        @JvmStatic fun getViewModel(fragment: RecordListFragment) = fragment.getViewModel()
        @JvmStatic fun getLoadType(fragment: RecordListFragment) = fragment.loadType
        @JvmStatic fun getLoadType3(fragment: RecordListFragment) = fragment.loadType
    }

    @JvmField val loadTypeDelegate = PropertyDelegate
    val loadType: Int by loadTypeDelegate
    val loadType3 get() = loadType

    /**
     * Koin's activityViewModel scopes the RecordViewModel to the host activity, so fragments in
     * that activity get the same instance.
     */
    @JvmField val recordViewModel = activityViewModel<RecordViewModel>()
    fun getViewModel() = recordViewModel.value

    lateinit var recordAdapter1: RecordAdapter
    lateinit var recordAdapter2: RecordAdapter
    lateinit var feedAdAdapter: FeedAdAdapter
    lateinit var emptyAdapter: EmptyAdapter
    lateinit var concatAdapter: ConcatAdapter
    val adapter get() = concatAdapter

    private val adapterCallback = RecordListHolder(this)

    fun installApk(data: ImageItem) {
        val intent = Intent()
        // The read grant lets the receiving installer open the content URI that FileProvider
        // returns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                File(data.path)
            ),
            "application/vnd.android.package-archive"
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }

    override fun initViews() {
        recordAdapter1 = RecordAdapter(adapterCallback)
        recordAdapter2 = RecordAdapter(adapterCallback)
        feedAdAdapter = FeedAdAdapter(requireActivity())
        emptyAdapter = EmptyAdapter()
        // The order sets the on-screen layout: all rows of recordAdapter1, then the ad feed, then
        // recordAdapter2.
        concatAdapter = ConcatAdapter(recordAdapter1, feedAdAdapter, recordAdapter2)
        // binding!! throws if initViews runs without a view.
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun initListeners() {
        // Launched on the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@RecordListFragment).collect() }
    }
}
