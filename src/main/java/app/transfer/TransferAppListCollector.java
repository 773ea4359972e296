/*
 * Reacts to each emitted list of apps on the transfer screen. It sets the empty view's fixed text
 * and shows that view only when the list is empty, then submits the whole list to the fragment's
 * adapter. It then writes a title made of a fixed prefix, the count of ContentItem entries and a
 * closing parenthesis. create binds the emitted value to a fresh instance, and invoke runs that
 * instance's invokeSuspend, which finishes without suspending.
 */
package app.transfer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.apkinfo.ContentItem;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.file.ViewUtils;
import kotlin.ResultKt;

// Shows the app list, the empty view and the app count in the title.
public final class TransferAppListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list emitted for this run, set by create and read back as a List in invokeSuspend.
     */
    public Object items;
    public final TransferAppFragment fragment;

    public TransferAppListCollector(TransferAppFragment transferAppFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferAppFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferAppListCollector collector = new TransferAppListCollector(this.fragment, continuation);
        collector.items = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to List before it is bound, so an emission that is not a List fails
        // here with ClassCastException.
        return ((TransferAppListCollector) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; otherwise the result is not used.
        ResultKt.throwOnFailure(result);
        List apps = (List) this.items;
        TransferAppFragment.Companion companion = TransferAppFragment.Companion;
        TransferAppFragment transferAppFragment = this.fragment;
        FragmentTransferContactsBinding fragmentTransferContactsBinding = (FragmentTransferContactsBinding) transferAppFragment.binding;
        j7.e0_2.m(fragmentTransferContactsBinding);
        // The text is set on every emission, even when the empty view stays hidden.
        fragmentTransferContactsBinding.layoutEmpty.textView.setText("没有获取应用权限");
        FragmentTransferContactsBinding fragmentTransferContactsBinding2 = (FragmentTransferContactsBinding) transferAppFragment.binding;
        j7.e0_2.m(fragmentTransferContactsBinding2);
        ConstraintLayout root = fragmentTransferContactsBinding2.layoutEmpty.root;
        j7.e0_2.o(root, "getRoot(...)");
        // Example: an empty list shows the empty view, and a list of three items hides it.
        ViewUtils.setVisibleIf(root, apps.isEmpty());
        ListAdapter listAdapter = transferAppFragment.adapter;
        // The adapter is required; if it is null, e0 is called and null is thrown, so neither the
        // list nor the title is updated.
        if (listAdapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        // The adapter receives the full list, including any entries that are not ContentItem.
        listAdapter.submitList(apps);
        FragmentTransferContactsBinding fragmentTransferContactsBinding3 = (FragmentTransferContactsBinding) transferAppFragment.binding;
        j7.e0_2.m(fragmentTransferContactsBinding3);
        FragmentTransferContactsBinding fragmentTransferContactsBinding4 = fragmentTransferContactsBinding3;
        StringBuilder sb = new StringBuilder("应用(");
        Iterable iterable = apps;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        // Only ContentItem entries are counted. For example, two ContentItem values and one other
        // object give a title ending in (2).
        while (true) {
            boolean matches = false;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof ContentItem) {
                matches = true;
            }
            if (matches) {
                arrayList.add(next);
            }
        }
        sb.append(arrayList.size());
        sb.append(')');
        fragmentTransferContactsBinding4.tvTitle.setText(sb.toString());
        return Unit.INSTANCE;
    }
}
