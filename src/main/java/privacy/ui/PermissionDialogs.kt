package privacy.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.app.Activity
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

/**
 * The permission explain dialog: while the system asks for a permission, a panel at the top of the
 * screen says what it is for ([title], [message]). The caller shows it and dismisses it with the
 * request's answer.
 */
object PermissionDialogs {
    @JvmStatic
    fun createExplainDialog(activity: Activity, title: String, message: String): QMUIBaseDialog {
        val density = activity.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val panel = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        panel.addView(TextView(activity).apply {
            text = title
            textSize = 16f
            setTextColor(Color.BLACK)
            setTypeface(typeface, Typeface.BOLD)
        })
        panel.addView(TextView(activity).apply {
            text = message
            textSize = 14f
            setTextColor(Color.DKGRAY)
            setPadding(0, padding / 2, 0, 0)
        })
        val dialog = QMUIBaseDialog(activity, 2131886431)
        dialog.setContentView(panel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCancelable(false)
        dialog.window?.apply {
            setGravity(Gravity.TOP)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }
}
