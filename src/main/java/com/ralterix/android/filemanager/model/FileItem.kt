/*
 * Holds one file row for listing and selection; checked is the only mutable field, so selection
 * can change in place, and the helpers classify the item by MIME type.
 */
package com.ralterix.android.filemanager.model

import android.net.Uri

/**
 * One MediaStore file row. [lastModified] is in seconds (MediaStore's date_modified).
 */
data class FileItem(
    @JvmField val id: Long,
    @JvmField val path: String,
    @JvmField val parent: String,
    @JvmField val name: String,
    @JvmField val lastModified: Long,
    @JvmField val mimeType: String,
    @JvmField val uri: Uri,
    @JvmField val duration: Long,
    @JvmField val size: Long,
    @JvmField var checked: Boolean,
    @JvmField val type: Int,
) {
    val modifiedTime: Long get() = lastModified

    fun isImage(): Boolean = mimeType.startsWith("image/")

    fun isVideo(): Boolean = mimeType.startsWith("video/")

    /**
     * The path match ignores case, so "a.APK" counts whatever its MIME type.
     */
    fun isApk(): Boolean = mimeType == "application/vnd.android.package-archive" || path.endsWith(".apk", true)
}
