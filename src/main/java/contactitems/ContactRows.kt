package contactitems

import contact.ContactEntry

/** A row of the contact lists: an index letter header or a contact. */
interface ContactListItem

/** A contact row. */
data class ContactItem(@JvmField val contact: ContactEntry) : ContactListItem

/** An index letter header row ("#", A-Z); equal by its letter, so the side bar finds it. */
data class ContactHeaderItem(@JvmField val title: String) : ContactListItem
