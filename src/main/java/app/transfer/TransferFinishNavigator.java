/*
 * Suspend lambda that closes the send screen's message dialog, calls TransferState.sendList for
 * the view model's peers, and replaces the send screen with a TransferFinishFragment. The new
 * fragment gets the sending fragment's transferStatus as its load type and a status text built
 * from actionText, the captured size summary and the captured duration. The replacement is
 * committed with state loss allowed, and the method returns Unit.
 */
package app.transfer;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer2.TransferState;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class TransferFinishNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferSendFragment this$0;
    /**
     * Text placed right after actionText in the finish screen's status line.
     */
    public final String $sizeSummary;
    /**
     * Text placed after the fixed separator, at the end of the status line.
     */
    public final String $duration;

    public TransferFinishNavigator(TransferSendFragment transferSendFragment, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
        this.$sizeSummary = str;
        this.$duration = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferSendFragment transferSendFragment = this.this$0;
        String str = this.$sizeSummary;
        String str2 = this.$duration;
        return new TransferFinishNavigator(transferSendFragment, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferFinishNavigator) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TransferSendFragment.dismissMessageDialog(this.this$0);
        // sendList receives the view model, true, and that same view model's peers field.
        TransferState.sendList(this.this$0.getViewModel(), true, this.this$0.getViewModel().peers);
        FragmentActivity fragmentActivityRequireActivity = this.this$0.requireActivity();
        j7.e0_2.o(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentTransaction fragmentTransactionA = fragmentActivityRequireActivity.getSupportFragmentManager().beginTransaction();
        j7.e0_2.o(fragmentTransactionA, "supportFragmentManager.beginTransaction()");
        TransferFinishFragment.Companion companion = TransferFinishFragment.Companion;
        int transferStatus = this.this$0.transferStatus;
        // The status text is actionText, then the size summary, then a fixed separator, then the
        // duration, joined with no extra spacing.
        StringBuilder sb = new StringBuilder();
        sb.append(this.this$0.actionText);
        sb.append(this.$sizeSummary);
        sb.append(",用时");
        sb.append(this.$duration);
        String content = sb.toString();
        TransferFinishFragment finishFragment = new TransferFinishFragment();
        // The load type is set through the KProperty at index 0 of
        // TransferFinishFragment.delegatedProperties, before the fragment is added.
        KProperty property = TransferFinishFragment.delegatedProperties[0];
        finishFragment.loadTypeProperty.setValue(finishFragment, property, Integer.valueOf(transferStatus));
        finishFragment.statusText = content;
        // replace removes whatever fragments sit in fragment_container_layout and adds the finish
        // screen there.
        fragmentTransactionA.replace(R.id.fragment_container_layout, finishFragment);
        fragmentTransactionA.setReorderingAllowed(true);
        // commitAllowingStateLoss does not throw when the activity has already saved its state,
        // unlike commit; the change can be lost if the activity is later restored.
        fragmentTransactionA.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
