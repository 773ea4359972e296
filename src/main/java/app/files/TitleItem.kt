/*
 * Lets this package name the file lists' title row type locally.
 */
package app.files

typealias TitleItem = filelist.TitleItem
