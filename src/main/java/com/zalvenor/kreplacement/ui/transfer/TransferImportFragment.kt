/*
 * Shows a fixed import-complete screen: unlike the finish screen it loads no transfer list and
 * always uses the import label and the home-button text. Back and cancel both close the activity,
 * and the detail button is handled by TransferClickHandler with code 2. An ad is requested in
 * initViews, and a banner is bound to adContainer in onFirstVisible.
 */
package com.zalvenor.kreplacement.ui.transfer

import app.adinit.AdRepositoryProvider
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import com.zalvenor.kreplacement.databinding.FragmentTransferImportBinding
import com.zalvenor.kreplacement.ui.main.BaseFragment
import com.zalvenor.kreplacement.ui.main.MainViewModel
import delegate.PropertyDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import shared.FileViewModel
import util.bindClick
import util.getStatusBarHeight

class TransferImportFragment : BaseFragment<FragmentTransferImportBinding>() {
    private val activityModel: MainViewModel by inject()
    private val fileModel: FileViewModel by inject()
    private val transferViewModel: TransferViewModel by activityViewModel()
    private val loadType: Int by PropertyDelegate
    @JvmField val loadTypeProperty = PropertyDelegate
    companion object { @JvmField val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(TransferImportFragment::loadType)
        @JvmField val INSTANCE = this }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTransferImportBinding {
        return FragmentTransferImportBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.root.updatePadding(top = getStatusBarHeight(requireContext()))
        binding.btnBack.bindClick {
            requireActivity().finish()
        }
        binding.btnCancel.bindClick {
            requireActivity().finish()
        }

        binding.animationView.playAnimation()


        actionLabel = "导入"
        binding.btnCancel.setText("返回首页")
        binding.tvResult.setText("${actionLabel}已完成")
        // statusText is read only here, so a value set after initViews is not shown.
        binding.tvTip.setText(statusText)
        fileModel.keepSelected.value = null


        binding.btnDetail.bindClick(app.transfer.TransferClickHandler(2, this))
        AdRepositoryProvider.showAd(14, requireActivity(), null, null)
    }
    /**
     * Nothing to register; the detail click is bound in initViews.
     */
    override fun initListeners() {

    }
    /**
     * The banner goes into binding.adContainer here, apart from the showAd call made in initViews.
     */
    override fun onFirstVisible() {
        AdRepositoryProvider.showBanner(requireActivity(), binding.adContainer)
    }
    /**
     * Declared after its use in initViews but initialized at construction, so it holds an empty
     * string until initViews assigns the import label.
     */
    private var actionLabel = ""
    @JvmField var statusText = ""
}
