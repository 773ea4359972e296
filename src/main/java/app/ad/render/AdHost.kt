package app.ad.render

import android.content.Context

/** The page a feed ad is rendered in. */
class AdHost(@JvmField val context: Context)
