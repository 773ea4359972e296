package datetime

import java.text.SimpleDateFormat
import java.util.Locale

/** The media picker rows' date format (minute precision, 24-hour clock, device locale). */
object DateConfig {
    @JvmField val handler: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()) }
}
