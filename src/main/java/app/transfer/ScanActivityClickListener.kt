/*
 * Click handler for ScanActivity views: index 0 finishes the activity, and any other index starts
 * InstallActivity with an explicit intent from the activity.
 */
package app.transfer

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.transfer.InstallActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

class ScanActivityClickListener(private val activity: ScanActivity, private val caseIndex: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (caseIndex) {
            0 -> activity.finish()
            else -> activity.startActivity(Intent(activity, InstallActivity::class.java))
        }
    }
}
