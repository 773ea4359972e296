/*
 * Routes taps on the user menu by an action code. The codes open feedback, the customer QR dialog,
 * the version screen, the user agreement or the privacy policy, and any other code starts a
 * storage permission request that leads to the save-path screen.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.file.PermissionUtils
import com.zalvenor.kreplacement.dialog.CustomerQRCodeDialog
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity
import com.zalvenor.kreplacement.ui.user.CurrentVersionActivity
import com.zalvenor.kreplacement.ui.user.FeedbackActivity
import com.zalvenor.kreplacement.ui.user.UserFragment

class UserMenuClickListener(
    private val fragment: UserFragment,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            // The dialog is given a code-1 QrCodeSaveAction, so saving from it goes through the
            // permission request before writing the image.
            1 -> CustomerQRCodeDialog(
                fragment.requireContext(),
                QrCodeSaveAction(fragment, 1)
            ).show()

            2 -> fragment.startActivity(Intent(fragment.activity, CurrentVersionActivity::class.java))
            // Both agreement pages come from URLs held by the fragment and open in the in-app
            // browser.
            3 -> SimpleBrowserActivity.Companion.start(fragment.requireContext(), fragment.serviceUrl, "用户协议")
            4 -> SimpleBrowserActivity.Companion.start(fragment.requireContext(), fragment.policyUrl, "隐私政策")
            else -> PermissionUtils.requestStoragePermission(
                fragment.requireActivity(),
                QrCodeSaveAction(fragment, 2)
            )
        }
    }
}
