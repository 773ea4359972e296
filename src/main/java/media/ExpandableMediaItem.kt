package media

import com.ralterix.android.filemanager.model.FileItem

/**
 * A row of the media picker: a folder group (isGroup, with its files as children) or one file
 * (mediaItem). Two rows of the same file are equal, so selection sets find them.
 */
data class ExpandableMediaItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val groupType: Int = 0,
    @JvmField val mediaItem: FileItem? = null,
    @JvmField var isExpanded: Boolean = false,
    @JvmField val children: List<ExpandableMediaItem>? = null,
    @JvmField val depth: Int = 0,
    @JvmField val isGroup: Boolean = false,
) {
    val name: String get() = title
    val count: Int get() = children?.size ?: 0
    val isParent: Boolean get() = isGroup
    val fileItem: FileItem? get() = mediaItem
    val items: List<ExpandableMediaItem> get() = children ?: emptyList()
}
