package app.transfer

import android.content.Intent
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

/**
*@@函数解释 ScanActivity 中的回调：打开 WLAN 设置或设置状态标记
**/

class ScanWifiAction(
    private val activity: ScanActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 opens the system Wi-Fi settings screen and re-arms the scan; every other mode
            // only re-arms it.
            0 -> {
                activity.viewModel
                activity.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                com.zalvenor.kreplacement.ui.transfer.ScanSession.active = true
            }
            else -> com.zalvenor.kreplacement.ui.transfer.ScanSession.active = true
        }
    }
}
