/*
 * Direction of one sort term; SortOrder appends its name as ASC or DESC.
 */
package sort

enum class SortDirection { ASC, DESC }
