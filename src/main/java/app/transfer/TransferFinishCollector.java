/*
 * Handles each boolean emitted to the finish screen. A false value does nothing. A true value
 * resets loading in the transfer view model and resets the activity-scoped main model, then starts
 * MainActivity and finishes the current activity.
 */
package app.transfer;

import android.content.Intent;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalvenor.kreplacement.ui.main.MainViewModel;
import kotlin.ResultKt;

// Once the flag is set, resets the transfer state and goes back to the main screen.
public final class TransferFinishCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the emitted Boolean in create, so a null emission fails there with
     * NullPointerException.
     */
    public boolean done;
    public final TransferFinishFragment fragment;

    public TransferFinishCollector(TransferFinishFragment transferFinishFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferFinishFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferFinishCollector collector = new TransferFinishCollector(this.fragment, continuation);
        collector.done = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is unboxed and boxed again before create unboxes it once more.
        return ((TransferFinishCollector) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only true triggers the reset and navigation, and each repeated true emission repeats
        // them.
        if (this.done) {
            TransferFinishFragment.Companion companion = TransferFinishFragment.Companion;
            TransferFinishFragment transferFinishFragment = this.fragment;
            ((TransferViewModel) transferFinishFragment.transferViewModel.getValue()).resetLoading();
            ((MainViewModel) transferFinishFragment.activityModel.getValue()).reset();
            // finish is called after startActivity, so the main screen is requested before this
            // one closes. requireActivity throws if the fragment is no longer attached.
            transferFinishFragment.startActivity(new Intent(transferFinishFragment.getActivity(), MainActivity.class));
            transferFinishFragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
