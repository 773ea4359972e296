/*
 * Selects or deselects every file of one named group, then records the group itself as selected or
 * not and refreshes the view model. The group's files come from the map, with an empty list when
 * the key is missing. The file set for type is updated first and the group-key set second, each
 * through its own copy and compareAndSet loop. Because the two sets are published separately, a
 * reader between them sees the files changed but the group set not yet changed.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import app.file.FileUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SelectionToggler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Map groups;

    public final String groupKey;

    public final EditModeViewModel model;

    public final int type;

    public final boolean selected;

    public SelectionToggler(Map map, String str, EditModeViewModel editModeViewModel, int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.groups = map;
        this.groupKey = str;
        this.model = editModeViewModel;
        this.type = i;
        this.selected = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.groupKey;
        EditModeViewModel editModeViewModel = this.model;
        return new SelectionToggler(this.groups, str, editModeViewModel, this.type, this.selected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionToggler selectionToggler = (SelectionToggler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionToggler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        Set set;
        ResultKt.throwOnFailure(obj);
        // getOrDefault leaves the map unchanged. A missing key gives an empty list, so no files
        // change but the group key is still added or removed.
        List list = (List) this.groups.getOrDefault(this.groupKey, new ArrayList());
        EditModeViewModel editModeViewModel = this.model;
        MutableStateFlow selectionFlowByType = editModeViewModel.selectionFlowByType(this.type);
        // true adds the group's files and key, and false removes them.
        boolean z = this.selected;
        // Apply the group's files to the selection, retrying until the flow accepts it.
        do {
            value = selectionFlowByType.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            // Read only for its side effect of loading FileUtils.
            String rootPath = FileUtils.rootPath;
            j7.e0_2.p(list, "list");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FileItem fileItem = (FileItem) it.next();
                // Only mismatches change the copy. With selected true, files [a, b] and a already
                // present, only b is added.
                if (set.contains(fileItem)) {
                    if (!z) {
                        set.remove(fileItem);
                    }
                } else if (z) {
                    set.add(fileItem);
                }
            }
        } while (!selectionFlowByType.compareAndSet(value, set));
        MutableStateFlow selectedGroups = editModeViewModel.selectedGroups;
        Object value2;
        Set set2;
        // Adding a key already present, or removing one that is absent, leaves the copy equal, and
        // the loop ends after one pass.
        do {
            value2 = selectedGroups.getValue();
            set2 = CollectionsKt.toMutableSet((Set) value2);
            if (z) {
                set2.add(this.groupKey);
            } else {
                set2.remove(this.groupKey);
            }
        } while (!selectedGroups.compareAndSet(value2, set2));
        // Called only after both sets are published, so the refresh sees the file and group
        // changes together.
        editModeViewModel.refreshSelection();
        return Unit.INSTANCE;
    }
}
