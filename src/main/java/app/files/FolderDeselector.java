package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.folder.FolderInfo;

import java.util.Set;

import m7.t1_2;

/**
 * Removes one folder from the selected folders, then refreshes the selection.
 */
public final class FolderDeselector extends t6.i_2 implements a7.p_2 {

    public final EditModeViewModel model;

    public final FolderInfo folder;

    public FolderDeselector(EditModeViewModel editModeViewModel, FolderInfo folder, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.folder = folder;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new FolderDeselector(this.model, this.folder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderDeselector folderDeselector = (FolderDeselector) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        folderDeselector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EditModeViewModel editModeViewModel = this.model;
        t1_2 selectedFolders = editModeViewModel.selectedFolders;
        Object value;
        Set set;
        // Retry until the flow accepts the updated copy.
        do {
            value = selectedFolders.getValue();
            set = o6.q_2.f1((Set) value);
            // A folder that is not in the set leaves it unchanged.
            set.remove(this.folder);
        } while (!selectedFolders.i(value, set));
        // Called after the write, so the refresh sees the set without this folder.
        editModeViewModel.refreshSelection();
        return n6.m_2.a;
    }
}
