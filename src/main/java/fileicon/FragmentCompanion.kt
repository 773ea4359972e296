package fileicon

import com.ralterix.android.filemanager.model.FileItem

/** A document row's icon: the file-type icon of its mime type. */
object FragmentCompanion {
    @JvmStatic fun iconFor(file: FileItem): Int = icons.FragmentCompanion.getIconResId(file)
}
