package model

/** A row of the import detail list: category icon, name, item count and size text. */
data class FileItem(
    @JvmField val iconRes: Int,
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val size: String,
)
