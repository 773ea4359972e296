/*
 * Handles a click on the change screen by opening another activity, chosen by the kind fixed at
 * construction.
 */
package app.change.continuations

import android.content.Intent
import android.view.View

import kotlin.jvm.internal.Lambda

import com.zalvenor.kreplacement.ui.change.ChangeFragment
import com.zalvenor.kreplacement.ui.change.OldDeviceActivity
import com.zalvenor.kreplacement.ui.transfer.ScanActivity

class ChangeFragmentClickHandler(
    private val fragment: ChangeFragment,
    private val kind: Int
) : Lambda<Unit>(1), Function1<View, Unit> {

    public override fun invoke(view: View) {
        when (kind) {
            // Kind 0 opens ScanActivity through its companion with mode 0. requireContext throws
            // IllegalStateException if the fragment is detached.
            0 -> {
                val companion = ScanActivity.companion
                val context = fragment.requireContext()
                companion.start(0, context)
                Unit
            }
            else -> {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        OldDeviceActivity::class.java
                    )
                )
                Unit
            }
        }
    }
}
