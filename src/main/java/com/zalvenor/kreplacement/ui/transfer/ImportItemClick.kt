package com.zalvenor.kreplacement.ui.transfer

import android.view.View
import app.transfer.ImportDetailActivityHolder
import model.FileItem
import model.TransferItem

/** A row click of ImportAdapter: opens the folder of the row's category through OpenFolderAction. */
class ImportItemClick(private val bean: FileItem, private val callback: ImportDetailActivityHolder) : (View) -> Unit {
    override fun invoke(view: View) = OpenFolderAction(TransferItem(bean.name, bean.count, bean.kind), callback)(view)
}
