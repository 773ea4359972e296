/*
 * Routes a view's clicks through app.file.ViewUtils' debounced listener.
 */
package viewutils

import android.view.View
import app.file.ViewUtils

fun View.setDebouncedClickListener(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
