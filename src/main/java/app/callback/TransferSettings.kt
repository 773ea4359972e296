package app.callback

/** The receiving screen as the transfer engine reports to it (TransferReceiveFragment). */
interface TransferSettings
