package indexing

/** A contact row of the contacts list, under the name the change contacts screen imports. */
typealias ContactItem = contactitems.ContactItem
