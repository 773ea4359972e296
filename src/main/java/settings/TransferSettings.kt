package settings

/** The receiving screen's engine interface, under this package's name. */
typealias TransferSettings = app.callback.TransferSettings
