package util

import timeformat.TimeFormats
import java.util.Date

/** Formats a MediaStore date (seconds) as the file rows show it. */
object TimeFormatter {
    @JvmStatic
    fun format(seconds: Long): String = TimeFormats.formatter.value.format(Date(seconds * 1000L))
}
