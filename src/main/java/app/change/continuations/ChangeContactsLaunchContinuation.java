/*
 * A coroutine body bound to one ChangeContactsFragment. When it runs, it hands the CoroutineScope
 * it was started with to e_2.Z twice: first with a TransferContactsContinuation, then with a
 * DelayedContactsCollect, both built for the same fragment. The body does no other work and
 * finishes without suspending.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ChangeContactsLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;
    /**
     * Only create sets this, from its first argument. invokeSuspend casts it back to
     * CoroutineScope, so it must hold a scope when the body runs.
     */
    public Object scope;

    public ChangeContactsLaunchContinuation(ChangeContactsFragment changeContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChangeContactsLaunchContinuation changeContactsLaunchContinuation = new ChangeContactsLaunchContinuation(this.fragment, continuation);
        changeContactsLaunchContinuation.scope = obj;
        return changeContactsLaunchContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the scope is stored on that copy
        // and not on this object.
        ChangeContactsLaunchContinuation changeContactsLaunchContinuation = (ChangeContactsLaunchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        changeContactsLaunchContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChangeContactsFragment changeContactsFragment = this.fragment;
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferContactsContinuation(changeContactsFragment, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new DelayedContactsCollect(changeContactsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
