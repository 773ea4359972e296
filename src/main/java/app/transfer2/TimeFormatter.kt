package app.transfer2

/** Durations as the transfer screens show them: "5秒", "2分5秒", "1小时2分5秒". */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = (millis / 1000).coerceAtLeast(0)
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return when {
            h > 0 -> "${h}小时${m}分${s}秒"
            m > 0 -> "${m}分${s}秒"
            else -> "${s}秒"
        }
    }

    @JvmStatic
    fun formatDuration(millis: Long): String = format(millis)
}
