/*
 * Holds one MediaStore Files selection clause per category, keyed by media_type.
 */
package app.repository

/** The MediaStore Files selection of each media category. */
enum class FileCategory(@JvmField val selection: String) {
    IMAGE("media_type = 1"),
    VIDEO("media_type = 3"),
    AUDIO("media_type = 2"),
    /**
     * Documents add a MIME filter. Each % wildcard matches any suffix, for example text/plain.
     */
    DOCUMENT(
        "media_type = 0 AND (mime_type LIKE 'text/%' OR mime_type = 'application/pdf'" +
            " OR mime_type = 'application/msword' OR mime_type LIKE 'application/vnd.ms-%'" +
            " OR mime_type LIKE 'application/vnd.openxmlformats-officedocument.%')"
    ),
}
