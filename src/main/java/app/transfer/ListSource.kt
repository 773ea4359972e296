package app.transfer

/** Where a list load reads from; the device's own providers are the one source. */
enum class ListSource { DEFAULT }
