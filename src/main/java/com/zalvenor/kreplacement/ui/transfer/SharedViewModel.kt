package com.zalvenor.kreplacement.ui.transfer

/** The receive page's shared injection: the transfer state. */
typealias SharedViewModel = app.transfer2.TransferState
