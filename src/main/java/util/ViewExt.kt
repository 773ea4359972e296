@file:JvmName("ViewExt")

package util

import android.content.Context
import android.view.View
import app.file.ViewUtils

/** The status bar height, as [ViewUtils.getStatusBarHeight]. */
fun getStatusBarHeight(context: Context): Int = ViewUtils.getStatusBarHeight(context)

val Context.statusBarHeight: Int
    @JvmName("contextStatusBarHeight") get() = ViewUtils.getStatusBarHeight(this)

/** Debounced click, as [ViewUtils.setDebouncedClickListener]. */
fun View.singleClick(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
