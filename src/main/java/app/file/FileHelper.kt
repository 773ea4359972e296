package app.file

import java.io.File

object FileHelper {
    /** Deletes a file, or a folder with all it holds. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
