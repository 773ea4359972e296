package tasks

import android.content.Intent
import android.view.View
import com.zalvenor.kreplacement.ui.files.FileListActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity
import com.zalvenor.kreplacement.ui.transfer.TransferFragment

/** The file tab's buttons once the permissions are held: 0 receive (scan, load type 1), 1 send (pick files). */
class TransferPressAction(private val fragment: TransferFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> ScanActivity.companion.start(1, fragment.requireContext())
            else -> fragment.startActivity(Intent(fragment.requireActivity(), FileListActivity::class.java))
        }
    }
}
