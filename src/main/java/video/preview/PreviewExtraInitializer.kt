package video.preview

import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity

/** The image preview's extras: kind 1 the page to start on ("position"), kind 0 the paths ("images"). */
class PreviewExtraInitializer(private val activity: ImagePreviewActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        if (kind == 1) activity.intent.getIntExtra("position", 0)
        else activity.intent.getStringArrayListExtra("images") ?: arrayListOf<String>()
}
