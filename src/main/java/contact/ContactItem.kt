package contact

/** A contact row of the contacts lists. */
typealias ContactItem = contactitems.ContactItem
