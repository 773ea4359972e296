package media

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Asks the media store to index [file] at once, so a saved picture shows in the gallery. */
class MediaScanner(
    context: Context,
    file: File,
    callback: MediaScannerConnection.OnScanCompletedListener
) {
    init {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, callback)
    }
}

/** A scan callback with nothing to do when the scan ends. */
object EmptyScanCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: android.net.Uri?) {
    }
}
