package app.files

import com.ralterix.android.filemanager.model.FileItem
import filelist.ListItem

/** A media file row of the file lists. */
data class TransferMediaItem(@JvmField val file: FileItem) : ListItem
