package app.callback

/** The sending screen as the transfer engine reports to it (TransferSendFragment). */
interface TransferCallback
