/*
 * Suspend lambda that closes the send screen's message dialog and, if the fragment still has a
 * binding, calls TransferState.sendList for the view model's peers and replaces the send screen
 * with a TransferStopFragment. The stop screen gets the sending fragment's transferStatus as its
 * load type through its first delegated property. The transaction is committed with state loss
 * allowed.
 */
package app.transfer;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer2.TransferState;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class TransferSendToStopNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferSendFragment this$0;

    public TransferSendToStopNavigator(TransferSendFragment transferSendFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferSendToStopNavigator(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferSendToStopNavigator) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The dialog is dismissed before the binding check, so it closes even when the rest is
        // skipped.
        TransferSendFragment.dismissMessageDialog(this.this$0);
        // Without a binding, neither sendList nor the fragment replacement runs.
        if (this.this$0.binding == null) {
            return Unit.INSTANCE;
        }
        TransferState.sendList(this.this$0.getViewModel(), true, this.this$0.getViewModel().peers);
        FragmentActivity fragmentActivityRequireActivity = this.this$0.requireActivity();
        j7.e0_2.o(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentTransaction fragmentTransactionA = fragmentActivityRequireActivity.getSupportFragmentManager().beginTransaction();
        j7.e0_2.o(fragmentTransactionA, "supportFragmentManager.beginTransaction()");
        TransferStopFragment.Companion companion = TransferStopFragment.Companion;
        int transferStatus = this.this$0.transferStatus;
        TransferStopFragment stopFragment = new TransferStopFragment();
        KProperty property = TransferStopFragment.delegatedProperties[0];
        // transferStatus is stored through loadTypeDelegate with the KProperty at index 0 of
        // delegatedProperties, before the fragment is committed.
        stopFragment.loadTypeDelegate.setValue(stopFragment, property, Integer.valueOf(transferStatus));
        fragmentTransactionA.replace(R.id.fragment_container_layout, stopFragment);
        fragmentTransactionA.setReorderingAllowed(true);
        // commitAllowingStateLoss lets the commit go ahead after the activity has saved its state,
        // and the change is lost if the activity is recreated.
        fragmentTransactionA.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
