package sort

/** One ORDER BY term of a media query; its text is "column ASC|DESC". */
class SortOrder(@JvmField val column: SortColumn, @JvmField val direction: SortDirection) {
    override fun toString(): String = "${column.columnName} ${direction.name}"

    companion object {
        /** Newest first. */
        @JvmField
        val DEFAULT = SortOrder(SortColumn.DATE, SortDirection.DESC)
    }
}
