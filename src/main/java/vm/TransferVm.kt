package vm

/** The transfer state, as the sending and stop screens inject it. */
typealias TransferVm = app.transfer2.TransferState
