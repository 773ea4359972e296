package com.zalvenor.kreplacement.ui.transfer

import com.google.gson.Gson
import org.koin.core.context.GlobalContext

/** The Gson of the app (the QR payload is its JSON). */
val TransferViewModel.gson: Gson get() = GlobalContext.get().get()
