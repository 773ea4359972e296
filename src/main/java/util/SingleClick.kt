package util

import android.view.View
import app.file.ViewUtils

/** Debounced click (one tap per window), as the Kotlin screens call it. */
fun View.singleClick(action: (View) -> Unit) = ViewUtils.setDebouncedClickListener(this, action)
