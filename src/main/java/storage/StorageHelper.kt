package storage

import app.file.FileUtils
import permission.StorageAccessRequester
import java.io.File

/** The storage step: with storage access there, the app's save folders are made (once each). */
class StorageHelper : StorageAccessRequester {
    override fun start() {
        for (path in listOf(FileUtils.rootPath, FileUtils.appPath, FileUtils.imagePath, FileUtils.videoPath, FileUtils.musicPath)) {
            File(path).mkdirs()
        }
    }

    override fun onGranted() {
        start()
    }
}
