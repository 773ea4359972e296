package actions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.file.PermissionRequestCallback
import app.file.PermissionUtils
import com.zalvenor.kreplacement.ui.main.BaseFragment
import network.DispatchingCallback
import privacy.ui.PermissionDialogs

/**
 * The next step of a fragment's permission flow, started from a dialog's confirm button or after a
 * request. Kinds: 0 opens the all-files-access settings (their result comes back to
 * AllFilesAccessCallback); 3 asks for the transfer permissions (Wi-Fi or nearby devices, contacts,
 * storage) and 4 follows their grant (nothing more is needed); 5 asks for the camera first and goes
 * on through the same chain, 6 follows its grant: all-files access is checked last.
 */
open class PermissionDialogCallback(private val fragment: BaseFragment<*>, private val kind: Int) : PermissionCallback {
    override fun invoke() {
        when (kind) {
            0 -> if (Build.VERSION.SDK_INT >= 30) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .setData(Uri.parse("package:" + fragment.requireContext().packageName))
                fragment.activityLauncher.launch(intent)
            }
            3 -> PermissionUtils.requestWifiPermission(fragment.requireActivity(), PermissionDialogCallback(fragment, 4))
            5 -> {
                val activity = fragment.requireActivity()
                val dialog = PermissionDialogs.createExplainDialog(activity, "摄像头权限", "获取摄像头权限是为了用于扫描二维码进行设备连接")
                dialog.show()
                val builder = com.bumptech.glide.e_2.W(activity).permissions("android.permission.CAMERA")
                builder.forwardToSettingsCallback = DispatchingCallback(14)
                builder.request(PermissionRequestCallback(0, dialog, activity, PermissionDialogCallback(fragment, 6)))
            }
            6 -> BaseFragment.checkStoragePermission(fragment)
            else -> {}
        }
    }
}
