package format

import timeformat.TimeFormats

/** The record rows' duration format: the file rows' [TimeFormats.formatDuration]. */
object TimeFormatter {
    @JvmStatic
    fun formatDuration(ms: Long): String = TimeFormats.formatDuration(ms)
}
