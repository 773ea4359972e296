package entry

/** The transfer item record, under this package's name. */
typealias ImageItem = app.transfer.data.ImageItem
