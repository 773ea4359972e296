package contact

/** A phone contact: its ContactsContract id, display name and photo thumbnail URI ("" if none). */
data class ContactEntry(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val icon: String,
)
