/*
 * Opens the in-app browser at the link of a tapped extra-info entry, titled for the ICP filing
 * system, using the version activity as the starting context.
 */
package app.ui.handlers

import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity
import com.zalvenor.kreplacement.ui.user.CurrentVersionActivity
import com.ralterix.android.extrainfo.ExtraInfoLayout

class IcpInfoCallback(
    private val activity: CurrentVersionActivity,
) : (ExtraInfoLayout.ExtraInfo) -> Unit {

    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        SimpleBrowserActivity.Companion.start(
            activity, info.link.toString(),
            "ICP/IP地址/域名信息备案管理系统"
        )
    }
}
