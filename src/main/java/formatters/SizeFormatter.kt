package formatters

/** A byte count as the rows show it (B, KB, MB, GB). */
object SizeFormatter {
    @JvmStatic fun format(size: Long): String = com.bumptech.glide.d_2.v(size)
}
