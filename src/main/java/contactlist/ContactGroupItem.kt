/*
 * The letter header row of the contacts lists, under this package's name.
 */
package contactlist

typealias ContactGroupItem = contactitems.ContactHeaderItem
