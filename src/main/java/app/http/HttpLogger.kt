package app.http

/** Logs the ad server's HTTP traffic while enabled. */
interface HttpLogger {
    fun log(message: String)

    fun isEnabled(): Boolean
}
