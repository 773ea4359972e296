package app.data

/** The A–Z index letter of a name: its first letter upper-cased, "#" for anything else. */
object NameIndex {
    @JvmStatic
    fun indexOf(name: String): String {
        val first = name.trim().firstOrNull()?.uppercaseChar() ?: return "#"
        return if (first in 'A'..'Z') first.toString() else "#"
    }
}
