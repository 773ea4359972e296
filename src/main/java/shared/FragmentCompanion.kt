package shared

import android.content.Context
import android.content.Intent
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

/** ScanActivity's launcher: opens the scan page for the given load type. */
class FragmentCompanion(private val id: Int, private val kind: Int) {
    fun start(loadType: Int, context: Context) {
        context.startActivity(Intent(context, ScanActivity::class.java).putExtra("loadType", loadType))
    }
}
