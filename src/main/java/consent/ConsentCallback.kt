package consent

/** The VIP dialog's answer: claim (true) or support (false), with the action that closes the dialog. */
typealias ConsentCallback = (Boolean, () -> Unit) -> Unit
