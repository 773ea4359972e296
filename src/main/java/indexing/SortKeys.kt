package indexing

/** The side bar's index letter of a name: its first letter A-Z in upper case, or "#" for any other start. */
object SortKeys {
    fun firstLetter(name: String?): String {
        val c = name?.trim()?.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }
}
