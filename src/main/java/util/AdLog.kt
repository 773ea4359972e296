package util

import timber.log.Timber

/** The ad SDK's log: App plants [tree] into Timber, and each line goes out under its tag. */
object AdLog {
    @JvmField
    val tree: Timber.Tree = Timber.DebugTree()

    @JvmStatic
    fun log(tag: String, msg: String) {
        Timber.tag(tag).d(msg)
    }
}
