package app.transfer.data

import java.io.Serializable

/**
 * One transferred item: a file (0 app, 1 image, 2 video, 3 audio, 8 document), a contact (4, carried
 * only in the JSON list) or an end marker (5 finished or stopped, 6 contacts only). Sent as JSON in
 * the list and Java-serialized ahead of each file, so it holds only strings and primitives and lives
 * in the package FileReceiver admits. md5 is filled just before the file is sent.
 */
data class ImageItem(
    @JvmField var name: String = "",
    @JvmField var size: Long = 0L,
    @JvmField var type: Int = 0,
    @JvmField var md5: String = "",
    @JvmField var path: String = "",
    @JvmField var icon: String = "",
    @JvmField var success: Boolean = true,
    @JvmField var duration: Long = 0L,
    @JvmField var mimeType: String = "",
    @JvmField var uri: String = "",
    @JvmField var id: String = ""
) : Serializable {

    /** End markers: type 5 with the sender's stop flag, type 6 for contacts only. */
    constructor(type: Int, name: String, success: Boolean) : this(name, 0L, type, "", "", "", success)

    /** The MIME type, under the name the record list keys its icons by. */
    @JvmField
    var fileType: String = mimeType

    /** The status flag as the receiver reads it. */
    var isDir: Boolean
        get() = success
        set(value) {
            success = value
        }

    /** The status flag as the sender's selection reads it. */
    var selected: Boolean
        get() = success
        set(value) {
            success = value
        }
}
