package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.folder.FolderContentItem;
import app.folder.FolderListItem;

import java.util.List;
import java.util.Set;

import m7.t1_2;

/**
 * Replaces the selected folders with the folders of the content items in the list.
 */
public final class FolderSelectionReplacer extends t6.i_2 implements a7.p_2 {

    public final int type;

    public final EditModeViewModel model;

    public final List items;

    public FolderSelectionReplacer(EditModeViewModel editModeViewModel, int i, List list, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.type = i;
        this.items = list;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        int i = this.type;
        List list = this.items;
        return new FolderSelectionReplacer(this.model, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderSelectionReplacer folderSelectionReplacer = (FolderSelectionReplacer) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        folderSelectionReplacer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EditModeViewModel editModeViewModel = this.model;
        // The folder flow is used whatever the type. The type only reaches onSelectionReplaced.
        t1_2 selectedFolders = editModeViewModel.selectedFolders;
        // Retry until the flow accepts the rebuilt selection.
        while (true) {
            Object value = selectedFolders.getValue();
            Set set = o6.q_2.f1((Set) value);
            set.clear();
            for (FolderListItem listItem : (List<FolderListItem>) this.items) {
                // Entries that are not content items add nothing, so a list without content items
                // leaves no folder selected.
                if (listItem instanceof FolderContentItem) {
                    set.add(((FolderContentItem) listItem).folder);
                }
            }
            // The old contents are dropped and the set is rebuilt on every attempt, so retries
            // give the same result.
            if (selectedFolders.i(value, set)) {
                EditModeViewModel.onSelectionReplaced(editModeViewModel, this.type, true);
                return n6.m_2.a;
            }
        }
    }
}
