/*
 * Fills the install screen's ivQrCode image with a bitmap made from the activity's apkUrl. create
 * and invoke make a fresh instance around the same activity and run it with Unit. The body reads
 * the binding and computes a pixel size from the screen density. It asks d_2.e for a bitmap of
 * that size and text, and sets the bitmap on the view.
 */
package app.transfer;

import android.graphics.Bitmap;

import com.zalvenor.kreplacement.databinding.ActivityInstallBinding;
import com.zalvenor.kreplacement.ui.transfer.InstallActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class InstallQrCodeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InstallActivity activity;

    public InstallQrCodeJob(InstallActivity installActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = installActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallQrCodeJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallQrCodeJob installQrCodeJob = (InstallQrCodeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        installQrCodeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InstallActivity installActivity = this.activity;
        ActivityInstallBinding activityInstallBinding = installActivity.binding;
        // binding is a lateinit property; if it was never set, this throws
        // UninitializedPropertyAccessException instead of returning quietly.
        if (activityInstallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String str = installActivity.apkUrl;
        // Image size is 200dp converted to pixels.
        Bitmap bitmap = com.bumptech.glide.d_2.e((int) (200 * installActivity.getResources().getDisplayMetrics().density), str);
        // The size was truncated by the int cast: density 2.625 gives 525, while density 1.33125
        // gives 266.25, which becomes 266.
        activityInstallBinding.ivQrCode.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
