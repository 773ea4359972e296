package model

/** A row of the import detail list: category icon, name, item count, size text and the ImageItem type it counts. */
data class FileItem(
    @JvmField val iconRes: Int,
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val size: String,
    @JvmField val kind: Int,
)
