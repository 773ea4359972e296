package model

/** A category row of the transfer pages: title, item count and the ImageItem type it counts. */
data class TransferItem(
    @JvmField val title: String,
    @JvmField val total: Int,
    @JvmField val category: Int,
)
