package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.apkinfo.ContentItem;
import app.apkinfo.ListItem;

import java.util.List;
import java.util.Set;

import m7.t1_2;

/**
 * Replaces the selected apks with the apks of the content items in the list.
 */
public final class FileSelectionReplacer extends t6.i_2 implements a7.p_2 {

    public final int type;

    public final EditModeViewModel model;

    public final List items;

    public FileSelectionReplacer(EditModeViewModel editModeViewModel, int i, List list, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.type = i;
        this.items = list;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        int i = this.type;
        List list = this.items;
        return new FileSelectionReplacer(this.model, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileSelectionReplacer fileSelectionReplacer = (FileSelectionReplacer) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        fileSelectionReplacer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EditModeViewModel editModeViewModel = this.model;
        // Always the apk flow, whatever the type. The type is only passed on to
        // onSelectionReplaced.
        t1_2 selectedApks = editModeViewModel.selectedApks;
        // Retry until the flow accepts the rebuilt selection.
        while (true) {
            Object value = selectedApks.getValue();
            Set set = o6.q_2.f1((Set) value);
            set.clear();
            for (ListItem listItem : (List<ListItem>) this.items) {
                // Entries that are not content items add nothing, so an empty list or one without
                // content items clears the apk selection.
                if (listItem instanceof ContentItem) {
                    set.add(((ContentItem) listItem).apk);
                }
            }
            if (selectedApks.i(value, set)) {
                EditModeViewModel.onSelectionReplaced(editModeViewModel, this.type, true);
                return n6.m_2.a;
            }
        }
    }
}
