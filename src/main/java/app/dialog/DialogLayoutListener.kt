package app.dialog

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Keeps the custom dialog's counter [counter] above the soft keyboard: after each layout, the part
 * of [root] the keyboard covers becomes its bottom padding.
 */
class DialogLayoutListener(private val counter: TextView, private val root: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val covered = (root.rootView.height - visible.bottom).coerceAtLeast(0)
        if (root.paddingBottom != covered) {
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, covered)
        }
    }
}
