package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;

import a7.p_2;
import j7.c0_2;
import n6.m_2;
import coroutines.context.e_2;
import t6.i_2;

/**
 * Keeps the scope it receives and hands two bodies for the contacts fragment to Z: a transfer load
 * and DelayedContactsCollect.
 */
public final class ChangeContactsLaunchContinuation extends i_2 implements p_2 {
    public final ChangeContactsFragment fragment;
    public Object scope;

    public ChangeContactsLaunchContinuation(ChangeContactsFragment changeContactsFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ChangeContactsLaunchContinuation changeContactsLaunchContinuation = new ChangeContactsLaunchContinuation(this.fragment, continuation);
        // The scope is stored at create time because invokeSuspend only ever receives unit.
        changeContactsLaunchContinuation.scope = obj;
        return changeContactsLaunchContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChangeContactsLaunchContinuation changeContactsLaunchContinuation = (ChangeContactsLaunchContinuation) create((c0_2) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        changeContactsLaunchContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        c0_2 coroutineScope = (c0_2) this.scope;
        ChangeContactsFragment changeContactsFragment = this.fragment;
        // Both bodies share the same scope. Each is a new instance with a null continuation, so
        // neither holds on to this one.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferContactsContinuation(changeContactsFragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new DelayedContactsCollect(changeContactsFragment, null), 3);
        return m_2.a;
    }
}
