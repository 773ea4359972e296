package util

import timber.log.Timber

/** Debug log with a tag, through the app's log tree. */
object LogTags {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Timber.tag(tag).d(msg)
    }
}
