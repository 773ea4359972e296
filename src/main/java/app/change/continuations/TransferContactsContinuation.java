/*
 * A coroutine body that calls TransferViewModel.launchLoad with three arguments: the fragment's
 * shared TransferViewModel, its Context, and a new ItemsCallback built from the fragment and the
 * int 0. It returns Unit right after that call.
 */
package app.change.continuations;

import android.content.Context;

import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import j7.e0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransferContactsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeContactsFragment fragment;

    public TransferContactsContinuation(ChangeContactsFragment changeContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changeContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the fragment is carried into the new instance.
        return new TransferContactsContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransferContactsContinuation transferContactsContinuation = (TransferContactsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        transferContactsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChangeContactsFragment changeContactsFragment = this.fragment;
        // The view model is read from the fragment's sharedViewModel through getValue each time
        // this body runs.
        TransferViewModel transferViewModel = (TransferViewModel) changeContactsFragment.sharedViewModel.getValue();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // body must run while the fragment has a context.
        Context requireContext = changeContactsFragment.requireContext();
        e0_2.o(requireContext, "requireContext(...)");
        TransferViewModel.launchLoad(transferViewModel, requireContext, new ItemsCallback(changeContactsFragment, 0));
        return Unit.INSTANCE;
    }
}
