package app.holder

import app.factory.Factory

/** A value built on first use from a [Factory]. */
class LazyValueHolder<T>(@JvmField var value: T?, @JvmField val initializer: (Factory) -> T)
