/*
 * Names the file list row types again in this package.
 */
package fileitem

typealias ListItem = filelist.ListItem
typealias AdapterItem = filelist.ListItem
typealias FolderItem = filelist.TitleItem
