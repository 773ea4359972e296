package imageloading

import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.ralterix.android.filemanager.model.FileItem
import okio.buffer
import okio.source

/**
 * Loads a media file of the phone (a FileItem of the media queries) for the lists: a video shows
 * its first frame, any other file is read from its content uri and decoded as an image.
 */
class FileItemFetcher(private val item: FileItem, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val context = options.context
        if (item.mimeType.startsWith("video/")) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, item.uri)
                val frame = retriever.frameAtTime ?: throw IllegalStateException("no frame in ${item.path}")
                return DrawableResult(BitmapDrawable(context.resources, frame), false, DataSource.DISK)
            } finally {
                retriever.release()
            }
        }
        val input = context.contentResolver.openInputStream(item.uri)
            ?: throw IllegalStateException("can't open ${item.uri}")
        return SourceResult(
            ImageSource(input.source().buffer(), context),
            item.mimeType.ifEmpty { MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.path.substringAfterLast('.')) },
            DataSource.DISK,
        )
    }

    class Factory : Fetcher.Factory<FileItem> {
        override fun create(data: FileItem, options: Options, imageLoader: ImageLoader): Fetcher = FileItemFetcher(data, options)
    }
}
