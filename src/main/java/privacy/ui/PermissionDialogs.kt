package privacy.ui

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.zalvenor.kreplacement.R

/**
 * The note shown at the top of the screen while the system asks for a permission: what is asked
 * for ([title]) and why ([message]). The caller shows it and dismisses it once the answer is in.
 */
object PermissionDialogs {
    @JvmStatic
    fun createExplainDialog(activity: Activity, title: String, message: String): QMUIBaseDialog {
        val dialog = QMUIBaseDialog(activity, R.style.CustomDialog)
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(activity).apply { text = title; setTextColor(Color.BLACK) })
            addView(TextView(activity).apply { text = message; setTextColor(Color.DKGRAY) })
        }
        dialog.setContentView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.window?.setGravity(Gravity.TOP)
        return dialog
    }
}
