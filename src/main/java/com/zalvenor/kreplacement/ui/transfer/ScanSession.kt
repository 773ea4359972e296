package com.zalvenor.kreplacement.ui.transfer

import com.king.camera.scan.CameraScan

/** Whether the scan page takes the next scanned code; a handled code clears it until re-armed. */
object ScanSession {
    /** The open scan page's camera scan: it analyses frames while [active]. */
    @JvmField
    var cameraScan: CameraScan<*>? = null

    @JvmStatic
    var active: Boolean = true
        set(value) {
            field = value
            cameraScan?.setAnalyzeImage(value)
        }
}
