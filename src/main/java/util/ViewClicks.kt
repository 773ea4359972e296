package util

import android.view.View
import app.file.ViewUtils

/** Debounced click on a view, as an extension for the Kotlin screens. */
fun View.bindClick(action: (View) -> Any?) = ViewUtils.setDebouncedClickListener(this, action)

fun View.setDebouncedClick(action: (View) -> Any?) = ViewUtils.setDebouncedClickListener(this, action)
