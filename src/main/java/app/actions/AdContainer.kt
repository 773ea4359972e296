package app.actions

import android.content.Context
import android.widget.FrameLayout

/** The view an ad viewer binds its ad into. */
class AdContainer(context: Context) : FrameLayout(context)
