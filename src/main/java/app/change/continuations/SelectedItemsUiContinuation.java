/*
 * A coroutine body that pushes a selected-contacts set into the ChangeContactsFragment's
 * ContactsAdapter and updates the controls around it. It copies the set into the adapter's own
 * selection, requests a rebind of every row with payload 101, and counts the ContactItem rows in
 * the adapter's current list. From those two sizes it sets the select-all state, the select-all
 * button text and the title counter.
 */
package app.change.continuations;

import androidx.recyclerview.widget.ListAdapter;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.zalvenor.kreplacement.ui.contacts.ContactsAdapter;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import contactitems.ContactItem;
import j7.e0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SelectedItemsUiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;
    /**
     * Holds the value received by create; invokeSuspend casts it to Set.
     */
    public Object selectedItems;

    public SelectedItemsUiContinuation(ChangeContactsFragment changeContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedItemsUiContinuation selectedItemsUiContinuation = new SelectedItemsUiContinuation(this.fragment, continuation);
        selectedItemsUiContinuation.selectedItems = obj;
        return selectedItemsUiContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemsUiContinuation) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = (Set) this.selectedItems;
        ChangeContactsFragment changeContactsFragment = this.fragment;
        ContactsAdapter contactsAdapter = changeContactsFragment.contactsAdapter;
        // contactsAdapter must be assigned before this runs. When it is null, the code calls
        // e0_2.e0 and then throws.
        if (contactsAdapter == null) {
            e0_2.e0("adapter");
            throw null;
        }
        e0_2.p(set, "selectedItems");
        Set adapterSelection = contactsAdapter.selectedItems;
        // Clearing and then adding keeps the adapter's own set object while making its contents
        // equal to the incoming set.
        adapterSelection.clear();
        adapterSelection.addAll(set);
        contactsAdapter.notifyItemRangeChanged(0, contactsAdapter.getItemCount(), Integer.valueOf(101));
        ListAdapter contactsAdapter2 = changeContactsFragment.contactsAdapter;
        if (contactsAdapter2 == null) {
            e0_2.e0("adapter");
            throw null;
        }
        Iterable currentList = contactsAdapter2.getCurrentList();
        e0_2.o(currentList, "getCurrentList(...)");
        ArrayList arrayList = new ArrayList();
        // Only ContactItem rows are counted, so other row types in the list do not raise the
        // total.
        for (Object obj2 : currentList) {
            if (obj2 instanceof ContactItem) {
                arrayList.add(obj2);
            }
        }
        // Whether everything is selected is judged by size alone. Example: 3 selected of 10
        // contacts gives false and the 全选 text; 10 of 10 gives true and 取消全选; 0 of 0 counts as not
        // all selected because the set is empty.
        if (set.size() != arrayList.size() || set.isEmpty()) {
            changeContactsFragment.getEditModeViewModel().setAllSelected(4, false);
            FragmentSelectApkBinding fragmentSelectApkBinding = (FragmentSelectApkBinding) changeContactsFragment.binding;
            e0_2.m(fragmentSelectApkBinding);
            fragmentSelectApkBinding.btnAll.setText("全选");
        } else {
            changeContactsFragment.getEditModeViewModel().setAllSelected(4, true);
            FragmentSelectApkBinding fragmentSelectApkBinding2 = (FragmentSelectApkBinding) changeContactsFragment.binding;
            e0_2.m(fragmentSelectApkBinding2);
            fragmentSelectApkBinding2.btnAll.setText("取消全选");
        }
        FragmentSelectApkBinding fragmentSelectApkBinding3 = (FragmentSelectApkBinding) changeContactsFragment.binding;
        e0_2.m(fragmentSelectApkBinding3);
        // Example: 3 selected of 10 contact rows shows 通讯录(3/10).
        fragmentSelectApkBinding3.tvTitle.setText("通讯录(" + set.size() + "/" + arrayList.size() + ")");
        return Unit.INSTANCE;
    }
}
