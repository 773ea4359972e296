package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.Set;

import m7.t1_2;

/**
 * Removes one file from the selection of the given type, then refreshes the derived selection
 * state.
 */
public final class ItemDeselector extends t6.i_2 implements a7.p_2 {

    public final FileItem fileItem;

    public final int type;

    public final EditModeViewModel model;

    public ItemDeselector(EditModeViewModel editModeViewModel, int i, FileItem fileItem, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.type = i;
        this.fileItem = fileItem;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        int i = this.type;
        FileItem fileItem = this.fileItem;
        return new ItemDeselector(this.model, i, fileItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemDeselector itemDeselector = (ItemDeselector) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        itemDeselector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EditModeViewModel editModeViewModel = this.model;
        t1_2 selectionFlowByType = editModeViewModel.selectionFlowByType(this.type);
        Object value;
        Set set;
        // Retry until the flow accepts the updated copy.
        do {
            value = selectionFlowByType.getValue();
            set = o6.q_2.f1((Set) value);
            // Removing a file that is not selected leaves the set as it was.
            set.remove(this.fileItem);
        } while (!selectionFlowByType.i(value, set));
        // Called after the flow update, so the refresh reads the set without this item.
        editModeViewModel.refreshSelection();
        return n6.m_2.a;
    }
}
