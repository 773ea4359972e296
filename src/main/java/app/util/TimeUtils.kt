package app.util

/** The transfer duration text, under this package's name. */
typealias TimeUtils = app.transfer2.TimeFormatter
