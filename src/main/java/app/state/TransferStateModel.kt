package app.state

/** The transfer state, under this package's name. */
typealias TransferStateModel = app.transfer2.TransferState
