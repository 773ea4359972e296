/*
 * Opens a record entry when its row is clicked, chosen by entity.data.type. Type 1 starts
 * OpenImagePreview through e_2.Z on the fragment's lifecycleScope, 2 opens VideoPreViewActivity
 * and 0 installs the file as an APK. Any other type asks the system to view the uri with its mime
 * type.
 */
package com.zalvenor.kreplacement.ui.record

import actions.FallbackAction
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity
import com.ralterix.android.repository.db.entity.RecordEntity
import app.transfer.data.OpenImagePreview
import app.transfer.data.RecordListHolder
import java.io.File

class RecordItemClickListener(val presenter: RecordListHolder, val entity: RecordEntity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        val fragment = presenter.fragment
        // When the fragment's loadType is 0, clicks do nothing, not even the missing-file check.
        if (fragment.loadType == 0) {
            return
        }
        //检查本地文件是否缺失
        if (!File(entity.data.path).exists()) {
            d_2.z(fragment, "文件被移动或已经删除", null, 14)
            return
        }
        if (entity.data.type == 1) {
            e_2.Z(fragment.lifecycleScope, null, null, OpenImagePreview(fragment, entity.data, null), 3)
        } else if (entity.data.type == 2) {
            VideoPreViewActivity.companion.start(
                fragment.requireContext(),
                entity.data.name,
                entity.data.path
            )
        } else if (entity.data.type == 0) {
            fragment.installApk(entity.data)
        } else {
            val context = fragment.requireContext()
            val fallback = FallbackAction(fragment, 3)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(entity.data.uri), entity.data.mimeType)
            try {
                // If no app accepts the intent, for example type 5 with a mime type nothing
                // handles, startActivity throws and FallbackAction runs instead.
                context.startActivity(intent)
            } catch (e: Exception) {
                fallback.invoke()
            }
        }
    }
}
