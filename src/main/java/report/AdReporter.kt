package report

import app.report.ReportRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.AdLogger

/**
 * Sends the ad events and prices to the ad server (AdApi reportLoadData and reportCpm), each in
 * the background; a report that fails (no server, an error answer) is logged and dropped.
 */
object AdReporter {
    private const val TAG = "CJAdSdk.Report"

    private val repository = ReportRepository()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The price in a mediation eCPM text (cents, may be a decimal); 0 when there is none. */
    @JvmStatic
    fun parsePrice(ecpm: String?): Int = ecpm?.trim()?.toDoubleOrNull()?.toInt() ?: 0

    /**
     * Reports one event of the ad load [requestId]. [mask] marks the arguments left at their
     * defaults (bit 4 sdkName, bit 16 price, bit 32 code), as the callers pass it.
     */
    @JvmStatic
    fun reportEvent(requestId: String, event: AdEvent, sdkName: String?, showType: ShowType, price: Int, code: String?, mask: Int) {
        val params = hashMapOf(
            "requestId" to requestId,
            "event" to event.name,
            "sdkName" to (if (mask and 4 != 0) "" else sdkName ?: ""),
            "showType" to showType.name,
            "price" to (if (mask and 16 != 0) 0 else price).toString(),
            "code" to (if (mask and 32 != 0) "" else code ?: "")
        )
        send("reportLoadData") { repository.getApi().reportLoadData(params) }
    }

    /** Reports the price of an ad that was shown. */
    @JvmStatic
    fun reportShowPrice(sdkName: String, showType: ShowType, price: Int) {
        val params = hashMapOf("sdkName" to sdkName, "showType" to showType.name, "price" to price.toString())
        send("reportCpm") { repository.getApi().reportCpm(params) }
    }

    private fun send(name: String, request: suspend () -> Any?) {
        scope.launch {
            try {
                request()
            } catch (e: Exception) {
                AdLogger.error(TAG, "$name failed: $e")
            }
        }
    }
}
