/*
 * Reacts to an integer connection status for a ScanActivity. A positive value shows a success
 * state in the activity's loading dialog, opens TransferReceiveActivity with the activity's
 * loadType, closes the view model and finishes the activity. A negative value shows a failure
 * state and sets ScanSession active again. Zero does nothing. create copies the status out of a
 * Number, and invoke runs the body at once and returns its result instead of a fixed Unit.
 */
package app.transfer;

import app.loading.LoadingController;
import kotlin.Unit;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.ui.transfer.ScanActivity;
import com.zalvenor.kreplacement.ui.transfer.ScanSession;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ConnectionResult extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the Number given to create. For example, 1 takes the success path, -1 the
     * failure path and 0 neither.
     */
    public int status;
    public final ScanActivity activity;

    public ConnectionResult(ScanActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConnectionResult connectionResult = new ConnectionResult(activity, continuation);
        connectionResult.status = ((Number) value).intValue();
        return connectionResult;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = ((Number) o).intValue();
        Continuation continuation = (Continuation) o1;
        return ((ConnectionResult) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int status = this.status;
        if (status > 0) {
            LoadingController loadingController = this.activity.dialog;
            // dialog is a late-initialised property. If it was never set, this throws before any
            // navigation, view model close or finish happens.
            if (loadingController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            loadingController.showLoadingState("连接成功", R.drawable.ic_un_loading_check, 101);
            ScanActivity scanActivity = this.activity;
            TransferReceiveActivity.Companion.start(scanActivity.loadType, scanActivity);
            this.activity.getViewModel().close();
            this.activity.finish();
        }
        Unit unit = Unit.INSTANCE;
        if (status < 0) {
            LoadingController loadingController2 = this.activity.dialog;
            if (loadingController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            loadingController2.showLoadingState("连接失败", R.drawable.ic_un_loading_close, 103);
            // After a failure the scan session is set active again, and unlike the success path
            // the activity is not finished.
            ScanSession.setActive(true);
            return unit;
        }
        return unit;
    }
}
