package app.transfer

/** One card of the receive screen's list: an item offered by the sender. */
class ReceiveCardInfo<T>(@JvmField val item: T)
