package media

import com.ralterix.android.filemanager.model.FileItem

/**
 * A row of the change screen's media picker: a folder group ([isGroup], with its [children]) or one
 * file of a folder ([mediaItem]). Rows are equal when id, title, kind and file match; the expanded
 * flag and the children are left out, so a row keeps its place in a selection set when it opens.
 */
class ExpandableMediaItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val groupType: Int = 0,
    @JvmField val mediaItem: FileItem? = null,
    isExpanded: Boolean = false,
    children: List<ExpandableMediaItem>? = null,
    @JvmField val depth: Int = 0,
    @JvmField val isGroup: Boolean = false,
) {
    /** A child row built from a file path and its file; [flags] marks the defaulted depth. */
    constructor(id: String, title: String, groupType: Int, file: FileItem?, isExpanded: Boolean, children: List<ExpandableMediaItem>?, flags: Int) :
        this(id, title, groupType, file, isExpanded, children)

    @JvmField var expanded: Boolean = isExpanded

    @JvmField val children: List<ExpandableMediaItem> = children ?: emptyList()

    /** The file of a child row, under the names the holders read. */
    @JvmField val fileItem: FileItem? = mediaItem
    val child: FileItem? get() = mediaItem

    /** The group's children, under the name the group click reads. */
    val items: List<ExpandableMediaItem> get() = children

    var isExpanded: Boolean
        get() = expanded
        set(value) { expanded = value }

    val isParent: Boolean get() = isGroup
    val name: String get() = title
    val count: Int get() = children.size

    override fun equals(other: Any?): Boolean =
        other is ExpandableMediaItem && other.id == id && other.title == title && other.isGroup == isGroup &&
            other.groupType == groupType && other.mediaItem == mediaItem

    override fun hashCode(): Int = ((id.hashCode() * 31 + title.hashCode()) * 31 + isGroup.hashCode()) * 31 + (mediaItem?.hashCode() ?: 0)
}
