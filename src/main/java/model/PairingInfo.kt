package model

/**
 * What the sender's QR code carries (as JSON, encrypted with the code key): the sender's device
 * name, its Wi-Fi Direct address and the load type (0 phone change, 1 file transfer).
 */
class PairingInfo(
    @JvmField val deviceName: String,
    @JvmField val address: String,
    @JvmField val loadType: Int,
)
