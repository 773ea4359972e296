package app.change.continuations;

import android.content.Context;

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import a7.p_2;
import j7.c0_2;
import j7.e0_2;
import n6.m_2;
import coroutines.context.e_2;
import t6.i_2;

/**
 * Loads transfer items for the contacts fragment through the shared TransferViewModel. The
 * callback is an ItemsCallback bound to this fragment with index 0.
 */
public final class TransferContactsContinuation extends i_2 implements p_2 {
    public final ChangeContactsFragment fragment;

    public TransferContactsContinuation(ChangeContactsFragment changeContactsFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new TransferContactsContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets a fresh instance through create. Only the fragment carries over.
        // The result of invokeSuspend is dropped and unit is returned.
        TransferContactsContinuation transferContactsContinuation = (TransferContactsContinuation) create((c0_2) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        transferContactsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ChangeContactsFragment changeContactsFragment = this.fragment;
        TransferViewModel transferViewModel = (TransferViewModel) changeContactsFragment.sharedViewModel.getValue();
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        Context requireContext = changeContactsFragment.requireContext();
        e0_2.o(requireContext, "requireContext(...)");
        TransferViewModel.launchLoad(transferViewModel, requireContext, new ItemsCallback(changeContactsFragment, 0));
        return m_2.a;
    }
}
