/*
 * Handles button clicks in TransferImportFragment by starting an activity chosen by mode.
 */
package app.transfer

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.main.MainActivity
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import com.zalvenor.kreplacement.ui.transfer.TransferImportFragment

/**
*@@函数解释 TransferImportFragment 中按钮的点击事件处理：返回主界面或打开导入详情
**/

class TransferClickHandler(
    private val mode: Int,
    private val fragment: TransferImportFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Modes 0 and 1 both open MainActivity and finish the hosting activity, so back doesn't
        // return here. Any other mode opens ImportDetailActivity and keeps this screen.
        when (mode) {
            0 -> fragment.startActivity(Intent(fragment.activity, MainActivity::class.java)).also { fragment.requireActivity().finish() }
            1 -> fragment.startActivity(Intent(fragment.activity, MainActivity::class.java)).also { fragment.requireActivity().finish() }
            else -> fragment.startActivity(Intent(fragment.activity, ImportDetailActivity::class.java))
        }
    }
}
