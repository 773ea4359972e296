/*
 * Lets code refer to model.TransferItem by the name CategoryItem.
 */
package app.category

typealias CategoryItem = model.TransferItem
