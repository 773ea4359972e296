package icons;

import com.ralterix.android.filemanager.model.FileItem;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;

/** Icon of a file row: the MIME type's icon, or the default file icon. */
public final class FragmentCompanion {
    private FragmentCompanion() {
    }

    public static int getIconResId(FileItem file) {
        Integer icon = BaseFileItemAdapter.MIME_ICONS.get(file.mimeType);
        return icon != null ? icon : 2131165465;
    }
}
