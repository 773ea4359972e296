package contactitems

import contact.ContactEntry

/** A row of the contacts lists: a letter header or a contact. */
sealed class ContactListItem

/** The header of the contacts whose names start with [title]. */
data class ContactHeaderItem(@JvmField val title: String) : ContactListItem()

/** One contact of the list. */
data class ContactItem(@JvmField val contact: ContactEntry) : ContactListItem()
