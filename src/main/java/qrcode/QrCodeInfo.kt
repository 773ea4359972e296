package qrcode

/** The sender builds the QR payload under this name; the scanner reads it as [model.PairingInfo]. */
typealias QrCodeInfo = model.PairingInfo
