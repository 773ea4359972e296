/*
 * Ends a receive on a TransferReceiveFragment and shows its outcome on the next screen. The body
 * resets the fragment's state and stops if the binding is gone. Otherwise it calls
 * TransferState.sendList with false and the remaining value, then uses the fragment's load type to
 * choose between an import screen and a finish screen. Both screens get the same status text,
 * built from the session name and the captured result and elapsed strings. The new fragment
 * replaces the one in the container, and the transaction is committed allowing state loss.
 */
package app.transfer;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferFinishFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferImportFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import app.transfer2.TransferState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class ReceiveResultShowJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransferReceiveFragment fragment;

    /**
     * Text joined directly after the session name in the status text.
     */
    public final String result;

    /**
     * Text placed after a fixed separator at the end of the status text.
     */
    public final String elapsed;

    public ReceiveResultShowJob(TransferReceiveFragment transferReceiveFragment, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
        this.result = str;
        this.elapsed = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        String str = this.result;
        String str2 = this.elapsed;
        return new ReceiveResultShowJob(transferReceiveFragment, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiveResultShowJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TransferReceiveFragment transferReceiveFragment = this.fragment;
        // Runs before the binding check, so the state is reset even when the view is already
        // destroyed.
        TransferReceiveFragment.resetState(transferReceiveFragment);
        if (transferReceiveFragment.binding == null) {
            return Unit.INSTANCE;
        }
        // Reached only with a live binding; a null binding skips both this call and the screen
        // change.
        TransferState.sendList(transferReceiveFragment.getTransferState(), false, transferReceiveFragment.getTransferState().remaining);
        FragmentActivity activity = transferReceiveFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        KProperty property = TransferReceiveFragment.delegatedProperties[0];
        // Load type 0 goes on to the import screen, any other to the finish screen.
        boolean importMode = ((Number) transferReceiveFragment.loadTypeProperty.getValue(transferReceiveFragment, property)).intValue() == 0;
        String result = this.result;
        String elapsed = this.elapsed;
        BaseFragment nextFragment;
        if (importMode) {
            TransferImportFragment.INSTANCE.getClass();
            // The import screen keeps the receiver's own load type from getLoadType.
            int i = transferReceiveFragment.getLoadType();
            // Example: session name "Photos", result " done" and elapsed "12s" give "Photos
            // done,用时12s"; no separator is added between the name and the result.
            String content = transferReceiveFragment.sessionName + result + ",用时" + elapsed;
            Intrinsics.checkNotNullParameter(content, "content");
            TransferImportFragment transferImportFragment = new TransferImportFragment();
            nextFragment = transferImportFragment;
            KProperty importProperty = TransferImportFragment.delegatedProperties[0];
            transferImportFragment.loadTypeProperty.setValue(transferImportFragment, importProperty, Integer.valueOf(i));
            transferImportFragment.statusText = content;
        } else {
            TransferFinishFragment.INSTANCE.getClass();
            // The finish screen gets TYPE_RECEIVE whatever the receiver's load type is.
            int i2 = TransferFinishFragment.TYPE_RECEIVE;
            String content2 = transferReceiveFragment.sessionName + result + ",用时" + elapsed;
            Intrinsics.checkNotNullParameter(content2, "content");
            TransferFinishFragment transferFinishFragment = new TransferFinishFragment();
            nextFragment = transferFinishFragment;
            KProperty finishProperty = TransferFinishFragment.delegatedProperties[0];
            transferFinishFragment.loadTypeProperty.setValue(transferFinishFragment, finishProperty, Integer.valueOf(i2));
            transferFinishFragment.statusText = content2;
        }
        // Replaces whatever fragment sits in the container with this resource id with the chosen
        // screen.
        transaction.replace(2131296573, nextFragment);
        transaction.setReorderingAllowed(true);
        // Does not throw if the activity already saved its state; the change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
