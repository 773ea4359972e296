package timeformat

import com.bumptech.glide.d_2
import java.text.SimpleDateFormat

/** Date and duration formats of the file rows. */
object TimeFormats {
    /** Date and time of a file row, e.g. 2024-05-01 13:45. */
    @JvmField
    val formatter: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("yyyy-MM-dd HH:mm") }

    /** A media duration in milliseconds as m:ss or h:mm:ss. */
    @JvmStatic
    fun formatDuration(ms: Long): String = d_2.formatDuration(ms.toInt())
}
