package sort

/** A MediaStore column the media lists sort by. */
enum class SortColumn(@JvmField val columnName: String) {
    NAME("_display_name"),
    SIZE("_size"),
    DATE("date_modified"),
    TYPE("mime_type"),
}
