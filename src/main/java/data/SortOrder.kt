/*
 * Gives sort.SortOrder a name in this package for the file queries here.
 */
package data

typealias SortOrder = sort.SortOrder
