/*
 * Lets this package refer to the file list's row type as AdapterItem.
 */
package items

typealias AdapterItem = filelist.ListItem
