/*
 * Works out, for every named group of files, whether the whole group is selected, and hands each
 * result to a new GroupCheckedUpdater. It reads the current selection for type 1 once and checks
 * each group's files against that one snapshot. For each group it passes the view model's scope,
 * the IO dispatcher and an updater carrying the group key and result to com.bumptech.glide.e_2.Z.
 */
package app.files;

import androidx.lifecycle.ViewModelKt;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class GroupSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditModeViewModel model;

    public final Map groups;

    public GroupSelectionSync(EditModeViewModel editModeViewModel, Map map, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.groups = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupSelectionSync(this.model, this.groups, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupSelectionSync groupSelectionSync = (GroupSelectionSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        groupSelectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.model;
        // One snapshot serves all groups, so changes made to the flow during this pass are not
        // seen.
        Set set = (Set) editModeViewModel.selectionFlowByType(1).getValue();
        for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A group counts as checked when every one of its files is selected.
            boolean z = true;
            // An empty group keeps true and counts as checked. For files [a, b] with only a
            // selected, the scan passes a, finds b missing, sets false and stops.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!set.contains((FileItem) it.next())) {
                        z = false;
                        break;
                    }
                }
            }
            // One call is made per group, so n groups give n calls, each issued as soon as its
            // group has been checked.
            com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new GroupCheckedUpdater(editModeViewModel, str, z, null), 2);
        }
        return Unit.INSTANCE;
    }
}
