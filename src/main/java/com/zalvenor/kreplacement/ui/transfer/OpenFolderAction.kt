/*
 * Runs when a transfer item's folder button is tapped. It maps the item's kind to a storage root,
 * creates that directory, wraps it in a FileProvider content URI, and asks the system to open it
 * as a directory. If no installed app can handle that request, it hands a short message to d_2.y
 * instead.
 */
package com.zalvenor.kreplacement.ui.transfer

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.d_2
import model.TransferItem
import app.transfer.ImportDetailActivityHolder
import app.file.FileUtils
import java.io.File

class OpenFolderAction(
    private val item: TransferItem,
    private val activity: ImportDetailActivityHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            // Kinds 0 to 4 and 8 each have their own root. Any other kind, such as 5, falls back
            // to appPath.
            val rootPath = when (item.kind) {
                0 -> FileUtils.appPath
                1 -> FileUtils.imagePath
                2 -> FileUtils.videoPath
                3 -> FileUtils.musicPath
                4 -> FileUtils.contactPath
                8 -> FileUtils.folderPath
                else -> FileUtils.appPath
            }
            val folderPath = File(rootPath)
            // The return value is ignored, so an existing directory or a failed creation both
            // carry on to the URI step.
            folderPath.mkdirs()
            // The authority must match the provider declared as packageName plus ".fileprovider".
            // getUriForFile throws if the path is outside that provider's configured roots.
            val uri = FileProvider.getUriForFile(
                this.activity,
                "${this.activity.packageName}.fileprovider",
                folderPath
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(uri)
                type = "*/*"
                // This call overrides the two lines above, because setData and the type setter
                // each clear the other. The intent ends up with the URI and the directory MIME
                // type.
                setDataAndType(uri, "vnd.android.document/directory")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            // Without a matching activity, startActivity would throw ActivityNotFoundException.
            if (intent.resolveActivity(this.activity.packageManager) != null) {
                this.activity.startActivity(intent)
            } else {
                d_2.y(this.activity, "文件夹不存在", 0, 1500L, null)
            }
        }
    }
}
