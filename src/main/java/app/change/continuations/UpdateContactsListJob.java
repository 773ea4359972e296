/*
 * Refreshes the change-contacts screen from a list of contacts. It shows or hides the empty-state
 * layout and submits the ContactItem entries to the fragment's contacts adapter. The empty-state
 * step runs before the adapter check. It still happens on a run that then fails because the
 * adapter is unset.
 */
package app.change.continuations;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.file.ViewUtils;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import contactitems.ContactItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateContactsListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;
    public final List contacts;

    public UpdateContactsListJob(ChangeContactsFragment fragment, List list, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.contacts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateContactsListJob(fragment, contacts, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateContactsListJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeContactsFragment fragment = this.fragment;
        ConstraintLayout root = ChangeContactsFragment.requireBinding(fragment).layoutEmpty.root;
        j7.e0_2.o(root, "getRoot(...)");
        List contacts = this.contacts;
        // The empty state is judged from the list as given, before any filtering.
        ViewUtils.setEmptyState(root, contacts.isEmpty());

        ListAdapter listAdapter = fragment.contactsAdapter;
        if (listAdapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        ArrayList contactItems = new ArrayList();
        // Only ContactItem instances are kept, in their original order, and any other entry is
        // dropped. A list of [ContactItem, other, ContactItem] submits two items.
        for (Object obj3 : contacts) {
            if (obj3 instanceof ContactItem) {
                contactItems.add(obj3);
            }
        }
        listAdapter.submitList(contactItems);
        return Unit.INSTANCE;
    }
}
