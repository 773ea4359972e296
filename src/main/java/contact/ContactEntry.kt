package contact

/** One address-book contact as the transfer list carries it: its name and its icon text. */
data class ContactEntry(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val icon: String = ""
)
