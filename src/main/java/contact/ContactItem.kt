package contact

/** A contact row of the lists (the contacts list's item). */
typealias ContactItem = contactitems.ContactItem
