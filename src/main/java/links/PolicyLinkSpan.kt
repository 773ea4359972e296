package links

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity

/**
 * A policy link in the privacy texts: drawn in [color] without underline; a tap opens [url] in the
 * in-app browser under [title].
 */
class PolicyLinkSpan(private val url: String, private val color: Int, private val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = widget.context
        context.startActivity(
            Intent(context, SimpleBrowserActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
