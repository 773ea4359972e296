package app.change.continuations

import java.util.function.Predicate
import media.ExpandableMediaItem

/** A match test of the media picker's selection, as a java.util Predicate for removeIf. */
class ItemFilter(@Suppress("unused") private val kind: Int, private val test: (ExpandableMediaItem) -> Boolean) : Predicate<ExpandableMediaItem> {
    override fun test(item: ExpandableMediaItem): Boolean = test.invoke(item)
}
