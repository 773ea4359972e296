/*
 * A coroutine body that selects all pending items of one tab of the ChangeViewModel and then marks
 * that tab checked. The tab index picks the source list and the target flow. Index 0 uses apkList
 * and tab0Trigger; 1 to 4 use fileList and flowForTab; any other value uses entry 5's contactList
 * and tab5Trigger. A null or empty source list ends the body early and changes nothing.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import app.apkinfo.ApkInfo;
import contact.ContactEntry;
import app.file.FileTypeItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SelectTabItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch below and is also passed unchanged to setChecked.
     */
    public final int $tabIndex;
    public final ChangeViewModel $viewModel;
    /**
     * Forwarded as the third argument of setChecked.
     */
    public final boolean refresh;

    public SelectTabItemsContinuation(int i, ChangeViewModel changeViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$tabIndex = i;
        this.$viewModel = changeViewModel;
        this.refresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectTabItemsContinuation(this.$tabIndex, this.$viewModel, this.refresh, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's result directly. The body contains no suspending call, so that result
        // is Unit.
        return ((SelectTabItemsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        ResultKt.throwOnFailure(obj);
        int i = this.$tabIndex;
        ChangeViewModel changeViewModel = this.$viewModel;
        if (i != 0) {
            // Every index outside 0 to 4 lands here, including negative values and values above 5;
            // index 7 still fills the contacts selection from pendingItems entry 5.
            if (i != 1 && i != 2 && i != 3 && i != 4) {
                List list = ((FileTypeItem) changeViewModel.pendingItems.get(5)).contactList;
                if (list == null || list.isEmpty()) {
                    // Returning here skips setChecked, so an empty tab is neither selected nor
                    // flagged as checked.
                    return Unit.INSTANCE;
                }
                MutableStateFlow stateFlow2;
                Object value;
                Set asMutableSet;
                do {
                    stateFlow2 = changeViewModel.tab5Trigger;
                    value = stateFlow2.getValue();
                    Set set = (Set) value;
                    asMutableSet = CollectionsKt.toMutableSet(set);
                    asMutableSet.clear();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        asMutableSet.add((ContactEntry) it.next());
                    }
                } while (!stateFlow2.compareAndSet(value, asMutableSet));
            } else {
                // pendingItems is indexed by the tab number itself, so entries 1 to 4 hold the
                // file lists of those tabs.
                List list2 = ((FileTypeItem) changeViewModel.pendingItems.get(i)).fileList;
                if (list2 == null || list2.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Uses the same copy, clear, fill and compare-and-set retry as the other branches,
                // so a concurrent writer causes a fresh pass instead of a lost update.
                MutableStateFlow flowForTab = changeViewModel.flowForTab(i);
                Object value2;
                Set asMutableSet2;
                do {
                    value2 = flowForTab.getValue();
                    Set set2 = (Set) value2;
                    asMutableSet2 = CollectionsKt.toMutableSet(set2);
                    asMutableSet2.clear();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        asMutableSet2.add((FileItem) it2.next());
                    }
                } while (!flowForTab.compareAndSet(value2, asMutableSet2));
            }
        } else {
            List list3 = ((FileTypeItem) changeViewModel.pendingItems.get(0)).apkList;
            if (list3 == null || list3.isEmpty()) {
                return Unit.INSTANCE;
            }
            MutableStateFlow stateFlow22;
            Object value3;
            Set asMutableSet3;
            do {
                stateFlow22 = changeViewModel.tab0Trigger;
                value3 = stateFlow22.getValue();
                Set set3 = (Set) value3;
                asMutableSet3 = CollectionsKt.toMutableSet(set3);
                asMutableSet3.clear();
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    asMutableSet3.add((ApkInfo) it3.next());
                }
            } while (!stateFlow22.compareAndSet(value3, asMutableSet3));
        }
        unit = Unit.INSTANCE;
        // Reached only after one branch stored a non-empty selection. Example: tabIndex 2 with
        // three files and refresh true stores those three files and calls setChecked(2, true,
        // true).
        changeViewModel.setChecked(i, true, this.refresh);
        return unit;
    }
}
