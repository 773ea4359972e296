/*
 * Handles each code value by starting the send screen and closing this one. create stores the
 * incoming value in code, and invoke casts it to String. A null code does nothing. Otherwise the
 * body does three things in order. It starts the send through TransferSendActivity's companion
 * with the fragment's load type and context, closes the fragment's WifiDirectManager, and finishes
 * the hosting activity.
 */
package app.transfer;

import android.content.Context;

import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferSendActivity;
import app.file.FileUtils;
import wifidirect.WifiDirectManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SendCodeFinishJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object code;

    public final TransferCodeFragment fragment;

    public SendCodeFinishJob(TransferCodeFragment transferCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SendCodeFinishJob sendCodeFinishJob = new SendCodeFinishJob(this.fragment, continuation);
        sendCodeFinishJob.code = obj;
        return sendCodeFinishJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendCodeFinishJob sendCodeFinishJob = (SendCodeFinishJob) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendCodeFinishJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.code;
        if (str != null) {
            TransferCompanion sendCompanion = TransferSendActivity.INSTANCE;
            TransferCodeFragment transferCodeFragment = this.fragment;
            // Taken while the fragment is still attached; requireContext throws
            // IllegalStateException once it is detached.
            Context context = transferCodeFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            TransferCodeFragment.Companion codeCompanion = TransferCodeFragment.Companion;
            sendCompanion.send(transferCodeFragment.getLoadType(), context);
            String rootPath = FileUtils.rootPath;
            ((WifiDirectManager) transferCodeFragment.appLabel.getValue()).close();
            // Finishes the whole hosting activity, not only this fragment.
            transferCodeFragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
