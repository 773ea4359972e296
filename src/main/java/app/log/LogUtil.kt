package app.log

import logging.AdLogger

/** The ad code's HTTP log. */
class LogUtil {
    fun log(message: String) {
        AdLogger.d("CJAdSdk.Http", message)
    }

    companion object {
        @JvmField
        val instance = LogUtil()
    }
}
