package callback

/** The sending screen's engine interface, under this package's name. */
typealias TransferCallback = app.callback.TransferCallback
