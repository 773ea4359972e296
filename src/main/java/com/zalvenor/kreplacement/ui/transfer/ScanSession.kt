package com.zalvenor.kreplacement.ui.transfer

/** Whether the scan page takes the next scanned code; a handled code clears it until re-armed. */
object ScanSession {
    @JvmField
    var active: Boolean = true
}
