package app.media.store

/** Selection heads that come before a bucket clause: images, videos, audio, other files. */
object MediaSelections {
    const val KIND_5 = "media_type = 1 AND "
    const val KIND_6 = "media_type = 3 AND "
    const val KIND_7 = "media_type = 2 AND "
    const val KIND_9 = "media_type = 0 AND "
}
