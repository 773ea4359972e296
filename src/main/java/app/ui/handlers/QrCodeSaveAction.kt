/*
 * Carries out one of three QR-code actions chosen by an action code. Code 1 shows a permission
 * explanation dialog and requests the image permission on API 33+, or the storage permissions
 * below that, handing the dialog and a code-0 instance to the result callback. Code 0 writes a
 * bundled image to the public Pictures folder as a JPEG. Any other code opens the save-path
 * screen.
 */
package app.ui.handlers

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import app.file.DismissOnResultCallback
import app.file.FileUtils
import app.support.Logger
import com.zalvenor.kreplacement.ui.user.SavePathActivity
import com.zalvenor.kreplacement.ui.user.UserFragment
import media.EmptyScanCallback
import media.MediaScanner
import network.DispatchingCallback
import privacy.ui.PermissionDialogs
import java.io.File

class QrCodeSaveAction(
    private val fragment: UserFragment,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                try {
                    // If decoding fails, the !! on the next use throws, and the catch below
                    // handles it like any other save error.
                    val bitmap = BitmapFactory.decodeResource(fragment.resources, 2131165316)
                    // The millisecond timestamp in the name keeps each save from overwriting an
                    // earlier file.
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "qrcode_" + System.currentTimeMillis() + ".jpg"
                    )
                    FileUtils.saveBitmapAsJpg(bitmap!!, file)
                    // Let the media store pick up the saved image
                    MediaScanner(fragment.requireContext(), file, EmptyScanCallback)
                    com.bumptech.glide.d_2.y(fragment.requireActivity(), "保存成功", 2, 1500L, null)
                } catch (e: Exception) {
                    // Failures are logged and the user is told the save did not succeed.
                    Logger.log(6, e, "saveQRCodeError")
                    // The activity is read as nullable here, because requireActivity would throw
                    // again inside the catch if the fragment has been detached.
                    fragment.activity?.let { com.bumptech.glide.d_2.y(it, "保存失败", 3, 1500L, null) }
                }
            }

            1 -> {
                // This instance performs the actual save and is passed to the permission result
                // callback.
                val saveAction = QrCodeSaveAction(fragment, 0)
                val activity = fragment.requireActivity()
                // Android 13+ asks for the image permission instead of the storage ones
                if (Build.VERSION.SDK_INT >= 33) {
                    val dialog = PermissionDialogs.createExplainDialog(
                        activity, "图片读写权限",
                        "获取读写权限是为了保存图片到手机"
                    )
                    dialog.show()
                    val request = com.bumptech.glide.e_2.W(activity)
                        .permissions("android.permission.READ_MEDIA_IMAGES")
                    request.forwardToSettingsCallback = DispatchingCallback(8)
                    request.request(DismissOnResultCallback(dialog, saveAction, 0))
                } else {
                    val dialog = PermissionDialogs.createExplainDialog(
                        activity, "文件读写权限",
                        "获取读写权限是为了保存图片到手机"
                    )
                    dialog.show()
                    val request = com.bumptech.glide.e_2.W(activity)
                        .permissions(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    request.forwardToSettingsCallback = DispatchingCallback(9)
                    request.request(DismissOnResultCallback(dialog, saveAction, 1))
                }
            }

            else -> fragment.startActivity(Intent(fragment.activity, SavePathActivity::class.java))
        }
    }
}
