/*
 * Cancels a receive in progress on a TransferReceiveFragment and switches the screen to a
 * TransferStopFragment. The class is a two-argument suspend block. create copies the captured
 * fragment into a fresh instance, and invoke runs that copy at once with Unit. The body resets the
 * fragment's state and writes a status line. It then calls TransferState.sendList with false and
 * the remaining value, and replaces the container with a stop screen whose load type is the
 * fragment's max count.
 */
package app.transfer;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import app.transfer2.TransferState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class CancelTransferReceiveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fragment whose state, binding and activity the body reads; create hands the same reference
     * to each copy.
     */
    public final TransferReceiveFragment fragment;

    public CancelTransferReceiveJob(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelTransferReceiveJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelTransferReceiveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        // Runs before the binding check, so the state is reset even when the view is gone.
        TransferReceiveFragment.resetState(transferReceiveFragment);
        ViewBinding viewBinding = transferReceiveFragment.binding;
        // The view may already be destroyed.
        if (viewBinding == null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = ((FragmentTransferReceiveBinding) viewBinding).tvStatus;
        // The text comes from a_2.u, given a new StringBuilder, the session name and a fixed
        // escaped suffix.
        textView.setText(androidx.activity.a_2.u(new StringBuilder(), transferReceiveFragment.sessionName, "\u5df2\u53d6\u6d88"));
        TransferState.sendList(transferReceiveFragment.getTransferState(), false, transferReceiveFragment.getTransferState().remaining);
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        FragmentActivity activity = transferReceiveFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // The stop screen receives the receiver's own type (maxCount: 1 import, 3 receive).
        int i = transferReceiveFragment.getMaxCount();
        TransferStopFragment.INSTANCE.getClass();
        TransferStopFragment transferStopFragment = new TransferStopFragment();
        KProperty property = TransferStopFragment.delegatedProperties[0];
        Integer value = Integer.valueOf(i);
        transferStopFragment.loadTypeDelegate.setValue(transferStopFragment, property, value);
        // Swaps whatever sits in the container with this resource id for the stop screen.
        transaction.replace(2131296573, transferStopFragment);
        transaction.setReorderingAllowed(true);
        // Does not throw if the activity has already saved its state, but the change may then be
        // lost on restore.
        transaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
