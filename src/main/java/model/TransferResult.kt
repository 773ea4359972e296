package model

/** A category row of the result pages: how many of its items were done out of the total. */
data class TransferResult(
    @JvmField val title: String,
    @JvmField val done: Int,
    @JvmField val total: Int,
)
