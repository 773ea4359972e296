package vm

/** The send page's repository injection; the page reads nothing from it. */
typealias TransferRepository = app.transfer2.TransferState
