/*
 * Pushes a captured contacts list into a TransferContactsFragment. It toggles the empty-state
 * layout by whether the list is empty, submits the whole list to the fragment's adapter, and sets
 * the title to a prefix plus the count of ContactItem entries in parentheses. create ignores its
 * value argument and reuses the captured fragment and list, and invoke runs the body once with
 * Unit.
 */
package app.transfer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.file.ViewUtils;
import kotlin.Unit;
import com.zalvenor.kreplacement.databinding.FragmentTransferContactsBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import contactitems.ContactItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;

public final class ContactsListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferContactsFragment fragment;
    /**
     * The list to show. It is not copied here, so the same instance reaches both the adapter and
     * the count loop.
     */
    public final List $contacts;

    public ContactsListUpdate(TransferContactsFragment fragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$contacts = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactsListUpdate(fragment, $contacts, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ContactsListUpdate contactsListUpdate = (ContactsListUpdate) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        contactsListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TransferContactsFragment fragment = this.fragment;
        ViewBinding viewBinding = fragment.binding;
        ConstraintLayout emptyRoot = ((FragmentTransferContactsBinding) viewBinding).layoutEmpty.root;
        List contacts = this.$contacts;
        // Emptiness is judged on the whole list, including entries that are not ContactItem. A
        // list holding only such entries therefore hides the empty state yet gives a count of 0.
        ViewUtils.visibleIf(emptyRoot, contacts.isEmpty());
        ListAdapter contactAdapter = fragment.adapter;
        // adapter is late-initialised. If it is unset, this throws after the empty-state view has
        // already been updated.
        if (contactAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        contactAdapter.submitList(contacts);
        ViewBinding viewBinding2 = fragment.binding;
        FragmentTransferContactsBinding fragmentTransferContactsBinding = (FragmentTransferContactsBinding) viewBinding2;
        StringBuilder sb = new StringBuilder("联系人(");
        ArrayList arrayList = new ArrayList<>();
        // Only ContactItem instances are counted. For a list of two ContactItem entries and one
        // other element, the title ends in (2).
        for (Object item : contacts) {
            if (item instanceof ContactItem) {
                arrayList.add(item);
            }
        }
        String title = sb.append(arrayList.size()).append(')').toString();
        fragmentTransferContactsBinding.tvTitle.setText(title);
        return Unit.INSTANCE;
    }
}
