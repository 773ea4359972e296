/*
 * Lets the media store package name the sort order type locally.
 */
package app.media.store

typealias SortOrder = sort.SortOrder
