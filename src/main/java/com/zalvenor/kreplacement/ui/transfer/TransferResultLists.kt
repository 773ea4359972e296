package com.zalvenor.kreplacement.ui.transfer

import app.item.ImageItem
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter
import model.TransferItem

/** Counts the items by type into the rows of the transfer list (same order and names as TransferCategoryCounter). */
fun TransferViewModel.loadTransfers(items: List<ImageItem>, onLoaded: (List<TransferItem>) -> Unit) {
    val rows = listOf(0 to "应用程序", 1 to "图片", 2 to "视频", 3 to "音乐", 8 to "文档", 4 to "联系人")
    onLoaded(rows.mapNotNull { (type, title) ->
        items.count { it.type == type }.takeIf { it > 0 }?.let { TransferItem(title, it, type) }
    })
}

/** The feed ad row loads its ad on bind, so new feed ads only rebind it. */
fun FeedAdAdapter.submitList(ads: List<Any>) = notifyDataSetChanged()
