/*
 * Matches a list entry to a target by file identity. For every kind value the result is true only
 * when the entry is not a group and its file item has the same path and name as the target's file
 * item.
 */
package app.change.continuations

import kotlin.jvm.internal.Lambda

import media.ExpandableMediaItem

class FileItemMatchPredicate(
    private val target: ExpandableMediaItem,
    private val kind: Int
) : Lambda<Boolean>(1), Function1<ExpandableMediaItem, Boolean> {

    public override fun invoke(item: ExpandableMediaItem): Boolean {
        when (kind) {
            0 -> {
                return run {
                    val other = item
                    // The group check short-circuits first, so group entries never dereference
                    // fileItem. For a non-group entry, a null file item on either side throws
                    // NullPointerException.
                    !other.isGroup && other.fileItem!!.path == target.fileItem!!.path && other.fileItem!!.name == target.fileItem!!.name
                }
            }
            1 -> {
                return run {
                    val other = item
                    !other.isGroup && other.fileItem!!.path == target.fileItem!!.path && other.fileItem!!.name == target.fileItem!!.name
                }
            }
            else -> {
                return run {
                    val other = item
                    !other.isGroup && other.fileItem!!.path == target.fileItem!!.path && other.fileItem!!.name == target.fileItem!!.name
                }
            }
        }
    }
}
