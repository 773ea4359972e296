package util

import android.view.View
import app.file.ViewUtils

/** Debounced click on a view, as an extension for the Kotlin screens. */
fun View.bindClick(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)

fun View.setDebouncedClick(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
