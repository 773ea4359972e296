/*
 * A coroutine body that selects everything in every tab of the ChangeViewModel. For tabs 0 to 5 it
 * reads the matching entry of pendingItems. When that entry's list is non-empty, it replaces the
 * tab's selection with all of the list's elements: APKs for tab 0 via tab0Trigger, files for tabs
 * 1 to 4 via flowForTab, and contacts for tab 5 via tab5Trigger. It then marks every stored entry
 * of checkedStates as true and calls refresh.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import android.util.SparseBooleanArray;
import app.apkinfo.ApkInfo;
import app.file.FileTypeItem;
import com.ralterix.android.filemanager.model.FileItem;
import contact.ContactEntry;
import kotlin.ResultKt;

public final class SelectAllTabsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeViewModel viewModel;

    public SelectAllTabsContinuation(ChangeViewModel changeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the view model is carried over.
        return new SelectAllTabsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectAllTabsContinuation selectAllTabsContinuation = (SelectAllTabsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectAllTabsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeViewModel changeViewModel = this.viewModel;
        // pendingItems must hold at least six entries, because indexes 0 to 5 are read. A shorter
        // list throws IndexOutOfBoundsException.
        List list = ((FileTypeItem) changeViewModel.pendingItems.get(0)).apkList;
        // A null or empty list leaves that tab's current selection untouched rather than clearing
        // it.
        if (list != null && !list.isEmpty()) {
            MutableStateFlow stateFlow2;
            Object value;
            Set asMutableSet;
            // Compare-and-set loop: copy the current set, clear it, add the whole list, and store
            // the result only if the flow still holds the value that was read. If another writer
            // changed it in between, the loop repeats with the new value. Building a new set means
            // the set already held by the flow is never changed in place.
            do {
                stateFlow2 = changeViewModel.tab0Trigger;
                value = stateFlow2.getValue();
                Set set = (Set) value;
                asMutableSet = CollectionsKt.toMutableSet(set);
                asMutableSet.clear();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The set drops duplicates, so its size can be smaller than the list; two
                    // equal ApkInfo entries yield one element.
                    asMutableSet.add((ApkInfo) it.next());
                }
            } while (!stateFlow2.compareAndSet(value, asMutableSet));
        }
        ArrayList arrayList = changeViewModel.pendingItems;
        List list2 = ((FileTypeItem) arrayList.get(1)).fileList;
        if (list2 != null && !list2.isEmpty()) {
            // Tabs 1 to 4 get their flow from flowForTab using the tab index, while tabs 0 and 5
            // use the named trigger fields directly.
            MutableStateFlow flowForTab = changeViewModel.flowForTab(1);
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
        List list3 = ((FileTypeItem) arrayList.get(2)).fileList;
        if (list3 != null && !list3.isEmpty()) {
            MutableStateFlow flowForTab2 = changeViewModel.flowForTab(2);
            Object value3;
            Set asMutableSet3;
            do {
                value3 = flowForTab2.getValue();
                Set set3 = (Set) value3;
                asMutableSet3 = CollectionsKt.toMutableSet(set3);
                asMutableSet3.clear();
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    asMutableSet3.add((FileItem) it3.next());
                }
            } while (!flowForTab2.compareAndSet(value3, asMutableSet3));
        }
        List list4 = ((FileTypeItem) arrayList.get(3)).fileList;
        if (list4 != null && !list4.isEmpty()) {
            MutableStateFlow flowForTab3 = changeViewModel.flowForTab(3);
            Object value4;
            Set asMutableSet4;
            do {
                value4 = flowForTab3.getValue();
                Set set4 = (Set) value4;
                asMutableSet4 = CollectionsKt.toMutableSet(set4);
                asMutableSet4.clear();
                Iterator it4 = list4.iterator();
                while (it4.hasNext()) {
                    asMutableSet4.add((FileItem) it4.next());
                }
            } while (!flowForTab3.compareAndSet(value4, asMutableSet4));
        }
        List list5 = ((FileTypeItem) arrayList.get(4)).fileList;
        if (list5 != null && !list5.isEmpty()) {
            MutableStateFlow flowForTab4 = changeViewModel.flowForTab(4);
            Object value5;
            Set asMutableSet5;
            do {
                value5 = flowForTab4.getValue();
                Set set5 = (Set) value5;
                asMutableSet5 = CollectionsKt.toMutableSet(set5);
                asMutableSet5.clear();
                Iterator it5 = list5.iterator();
                while (it5.hasNext()) {
                    asMutableSet5.add((FileItem) it5.next());
                }
            } while (!flowForTab4.compareAndSet(value5, asMutableSet5));
        }
        // Tab 5 reads contactList instead of fileList and casts each element to ContactEntry.
        List list6 = ((FileTypeItem) arrayList.get(5)).contactList;
        if (list6 != null && !list6.isEmpty()) {
            MutableStateFlow stateFlow22;
            Object value6;
            Set asMutableSet6;
            do {
                stateFlow22 = changeViewModel.tab5Trigger;
                value6 = stateFlow22.getValue();
                Set set6 = (Set) value6;
                asMutableSet6 = CollectionsKt.toMutableSet(set6);
                asMutableSet6.clear();
                Iterator it6 = list6.iterator();
                while (it6.hasNext()) {
                    asMutableSet6.add((ContactEntry) it6.next());
                }
            } while (!stateFlow22.compareAndSet(value6, asMutableSet6));
        }
        // keyAt and valueAt take the loop counter as a position, so every stored key is visited
        // and no new key is added.
        SparseBooleanArray sparseBooleanArray = changeViewModel.checkedStates;
        // Example: with only keys 0 and 3 stored, both false, both become true, and keys 1, 2, 4
        // and 5 stay absent.
        int size = sparseBooleanArray.size();
        for (int i = 0; i < size; i++) {
            if (!sparseBooleanArray.valueAt(i)) {
                sparseBooleanArray.put(sparseBooleanArray.keyAt(i), true);
            }
        }
        // refresh is called only after every selection and flag above has been written.
        changeViewModel.refresh();
        return Unit.INSTANCE;
    }
}
