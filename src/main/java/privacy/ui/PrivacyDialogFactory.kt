package privacy.ui

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/** The permission explain dialog, under the name the guarded clicks use. */
object PrivacyDialogFactory {
    @JvmStatic
    fun createDialog(activity: FragmentActivity, title: String, message: String): Dialog =
        PermissionDialogs.createExplainDialog(activity, title, message)
}
