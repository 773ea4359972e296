package app.files;

import androidx.lifecycle.ViewModelKt;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import j7.n0_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Recomputes each group's checked state against the type 1 selection and posts the result for each
 * group.
 */
public final class GroupSelectionSync extends t6.i_2 implements a7.p_2 {

    public final EditModeViewModel model;

    public final Map groups;

    public GroupSelectionSync(EditModeViewModel editModeViewModel, Map map, r6.e_2 continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.groups = map;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new GroupSelectionSync(this.model, this.groups, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupSelectionSync groupSelectionSync = (GroupSelectionSync) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        groupSelectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        EditModeViewModel editModeViewModel = this.model;
        // Read once, so every group is judged against the same snapshot even if the selection
        // changes during the loop.
        Set set = (Set) editModeViewModel.selectionFlowByType(1).getValue();
        for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A group counts as checked when every one of its files is selected.
            boolean z = true;
            // An empty group keeps true and therefore shows as checked.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!set.contains((FileItem) it.next())) {
                        z = false;
                        break;
                    }
                }
            }
            // One update coroutine is launched per group in the view model's scope, so the updates
            // run after this loop returns.
            com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(editModeViewModel), n0_2.b, null, new GroupCheckedUpdater(editModeViewModel, str, z, null), 2);
        }
        return n6.m_2.a;
    }
}
