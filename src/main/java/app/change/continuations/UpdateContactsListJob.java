package app.change.continuations;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.file.ViewUtils;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import contacts.ContactItem;

import java.util.ArrayList;
import java.util.List;

public final class UpdateContactsListJob extends t6.i_2 implements a7.p_2 {
    public final ChangeContactsFragment fragment;
    public final List contacts;

    public UpdateContactsListJob(ChangeContactsFragment fragment, List list, r6.e_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.contacts = list;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 completion) {
        return new UpdateContactsListJob(fragment, contacts, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateContactsListJob) create((j7.c0_2) obj, (r6.e_2) obj2)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ChangeContactsFragment fragment = this.fragment;
        ConstraintLayout root = ChangeContactsFragment.requireBinding(fragment).layoutEmpty.root;
        j7.e0_2.o(root, "getRoot(...)");
        List contacts = this.contacts;
        // The empty layout is toggled from the unfiltered list. A list with entries but no
        // ContactItem hides it yet submits an empty list.
        ViewUtils.setEmptyState(root, contacts.isEmpty());

        ListAdapter listAdapter = fragment.contactsAdapter;
        if (listAdapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        ArrayList contactItems = new ArrayList();
        // Only ContactItem entries reach the adapter, and all others are dropped.
        for (Object obj3 : contacts) {
            if (obj3 instanceof ContactItem) {
                contactItems.add(obj3);
            }
        }
        // A new list is submitted each time, so the adapter always diffs against a fresh instance.
        listAdapter.submitList(contactItems);
        return n6.m_2.a;
    }
}
