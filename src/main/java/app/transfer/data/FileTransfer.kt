package app.transfer.data

/** The transfer item record, as FileReceiver reads it. */
typealias FileTransfer = ImageItem
