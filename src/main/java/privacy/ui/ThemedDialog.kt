package privacy.ui

import android.content.Context

/** The VIP dialog of the start-up work flow (DialogNode). */
class ThemedDialog(context: Context, theme: Int) : CustomDialog(context, theme)
