package app.transfer

import android.content.Intent
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

/**
*@@函数解释 ScanActivity 中的回调：打开 WLAN 设置或设置状态标记
**/

class ScanWifiAction(
    private val mode: Int,
    private val activity: ScanActivity
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 opens the system Wi-Fi settings screen; every other mode only sets
            // binding.handled.
            0 -> {
                activity.viewModel()
                activity.startActivity(Intent("android.settings.WIFI_SETTINGS"))
            }
            else -> activity.binding.handled = true
        }
    }
}
