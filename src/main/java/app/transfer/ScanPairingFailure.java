/*
 * Reports a failed pairing on a ScanActivity. It shows a failure state with a retry message in the
 * activity's loading dialog, resets the view model's loading state, and sets ScanSession active
 * again. create ignores its value argument, and invoke runs the body once with Unit.
 */
package app.transfer;

import app.loading.LoadingController;
import kotlin.Unit;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.ui.transfer.ScanActivity;
import com.zalvenor.kreplacement.ui.transfer.ScanSession;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ScanPairingFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanActivity activity;

    public ScanPairingFailure(ScanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScanPairingFailure(activity, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ScanPairingFailure scanPairingFailure = (ScanPairingFailure) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        scanPairingFailure.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoadingController loadingController = activity.dialog;
        // dialog is late-initialised. If it is unset, this throws first, so neither the loading
        // reset nor the session flag is applied.
        if (loadingController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        loadingController.showLoadingState("配对失败，请在10秒后重试", R.drawable.ic_un_loading_close, 103);
        activity.getViewModel().resetLoading();
        // The activity stays open here, unlike the positive-status path in ConnectionResult, which
        // finishes it.
        ScanSession.setActive(true);
        return Unit.INSTANCE;
    }
}
