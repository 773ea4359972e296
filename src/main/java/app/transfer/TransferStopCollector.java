/*
 * Handles each boolean emitted to the stop screen, in the same order as TransferFinishCollector. A
 * true value resets loading in the transfer view model and resets the activity-scoped main model,
 * then starts MainActivity and finishes the current activity. A false value does nothing.
 */
package app.transfer;

import android.content.Intent;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalvenor.kreplacement.ui.main.MainViewModel;
import kotlin.ResultKt;

// Once the flag is set, resets the transfer state and goes back to the main screen.
public final class TransferStopCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the emitted Boolean in create, so a null emission fails there.
     */
    public boolean done;
    public final TransferStopFragment fragment;

    public TransferStopCollector(TransferStopFragment transferStopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferStopFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransferStopCollector collector = new TransferStopCollector(this.fragment, continuation);
        collector.done = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The Boolean is unboxed and boxed again before create reads it.
        return ((TransferStopCollector) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each true emission repeats the reset and navigation, with no guard against running
        // twice.
        if (this.done) {
            TransferStopFragment transferStopFragment = this.fragment;
            ((TransferViewModel) transferStopFragment.transferViewModel.getValue()).resetLoading();
            ((MainViewModel) transferStopFragment.activityModel.getValue()).reset();
            transferStopFragment.startActivity(new Intent(transferStopFragment.getActivity(), MainActivity.class));
            // Runs after startActivity, so the main screen is requested before the current
            // activity closes. requireActivity throws if the fragment is detached.
            transferStopFragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
