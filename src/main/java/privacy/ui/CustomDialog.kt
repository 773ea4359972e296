package privacy.ui

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A dialog in the given theme whose content the caller sets (the work flow's VIP dialog). */
open class CustomDialog(context: Context, theme: Int) : AppCompatDialog(context, theme)
