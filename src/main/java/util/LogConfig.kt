package util

/** The log tag of the transfer pages. */
object LogConfig {
    @JvmField
    val tag: String = "Transfer"
}
