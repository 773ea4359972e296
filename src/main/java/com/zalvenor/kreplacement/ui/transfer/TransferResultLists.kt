package com.zalvenor.kreplacement.ui.transfer

import app.item.ImageItem
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter
import model.TransferItem
import model.TransferResult

/** The categories by type (same order and names as TransferCategoryCounter). */
private val categories = listOf(0 to "应用程序", 1 to "图片", 2 to "视频", 3 to "音乐", 8 to "文档", 4 to "联系人")

/** Counts the items by type into the rows of the transfer list. */
fun TransferViewModel.loadTransfers(items: List<ImageItem>, onLoaded: (List<TransferItem>) -> Unit) {
    onLoaded(categories.mapNotNull { (type, title) ->
        items.count { it.type == type }.takeIf { it > 0 }?.let { TransferItem(title, it, type) }
    })
}

/** The stop screen's rows: for each category, how many of its items were moved (their flag set) out of all. */
fun transferResults(items: List<ImageItem>): List<TransferResult> = categories.mapNotNull { (type, title) ->
    items.filter { it.type == type }.takeIf { it.isNotEmpty() }?.let { TransferResult(title, it.count { item -> item.success }, it.size) }
}

/** Each category's items in TransferAdapter's progress slots: types 0 to 3, then 8 and 4. */
fun slotCounts(items: List<ImageItem>): List<Int> = listOf(0, 1, 2, 3, 8, 4).map { type -> items.count { it.type == type } }

/** The feed ad row loads its ad on bind, so new feed ads only rebind it. */
fun FeedAdAdapter.submitList(ads: List<Any>) = notifyDataSetChanged()
