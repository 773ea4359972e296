/*
 * Updates the activity's loading dialog with a fixed message and two numeric arguments, then
 * starts TransferCodeActivity through its companion with 1 and this activity. After that it
 * dismisses the dialog with animation. The dialog field is read twice, and each read must find it
 * set.
 */
package app.files;

import app.loading.LoadingController;

import com.zalvenor.kreplacement.ui.files.FileListActivity;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class PackSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileListActivity activity;

    public PackSuccessHandler(FileListActivity fileListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fileListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackSuccessHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackSuccessHandler packSuccessHandler = (PackSuccessHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        packSuccessHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileListActivity fileListActivity = this.activity;
        LoadingController loadingController = fileListActivity.dialog;
        // dialog is null until the activity assigns it; the null branch ends in throw null, so
        // nothing after it runs.
        if (loadingController == null) {
            j7.e0_2.e0("dialog");
            throw null;
        }
        loadingController.showLoadingState("打包成功", 2131165424, 101);
        TransferCodeActivity.Companion.start(1, fileListActivity);
        // The field is read again rather than reused, so a dialog replaced during the start call
        // is the one dismissed.
        LoadingController loadingController2 = fileListActivity.dialog;
        if (loadingController2 == null) {
            j7.e0_2.e0("dialog");
            throw null;
        }
        // Dismissal comes after the start call, so the dialog stays shown while the next screen is
        // launched.
        loadingController2.dismissAnimated();
        return Unit.INSTANCE;
    }
}
