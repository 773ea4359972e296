package files

import android.view.View
import app.file.ViewUtils

/** Debounced click, as [ViewUtils.bindClick]. */
fun View.bindClick(action: (View) -> Unit) = ViewUtils.bindClick(this, action)
