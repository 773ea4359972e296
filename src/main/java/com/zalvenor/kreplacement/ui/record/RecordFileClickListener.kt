/*
 * Click handler for a file record: if nothing exists at data.path it calls d_2.z on the holder's
 * fragment and returns, otherwise the fragment installs the item as an APK.
 */
package com.zalvenor.kreplacement.ui.record

import android.view.View
import com.bumptech.glide.d_2
import media.ImageItem
import app.transfer.data.RecordListHolder
import java.io.File

class RecordFileClickListener(
    val presenter: RecordListHolder,
    val data: ImageItem
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        //检查本地文件是否缺失
        if (!File(data.path).exists()) {
            d_2.z(presenter.fragment, "文件被移动或已经删除", null, 14)
            return
        }
        presenter.fragment.installApk(data)
    }
}
