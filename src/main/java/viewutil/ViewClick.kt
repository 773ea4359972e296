package viewutil

import android.view.View
import app.file.ViewUtils

/** Debounced click on a view, as the picking screens call it. */
fun View.click(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
