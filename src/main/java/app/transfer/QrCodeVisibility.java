/*
 * Switches the QR views of a TransferCodeFragment's binding on a boolean. The error image goes
 * through ViewUtils.goneIf with that flag, and the QR code view becomes VISIBLE when the flag is
 * true and INVISIBLE when it is false. create unboxes the Boolean into $busy, and invoke runs the
 * body once with Unit.
 */
package app.transfer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.file.ViewUtils;
import kotlin.Unit;
import com.zalvenor.kreplacement.databinding.FragmentTransferCodeBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class QrCodeVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the Boolean given to create, so a null value would throw a NullPointerException
     * there.
     */
    public boolean $busy;
    public final TransferCodeFragment fragment;

    public QrCodeVisibility(TransferCodeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        QrCodeVisibility qrCodeVisibility = new QrCodeVisibility(fragment, continuation);
        qrCodeVisibility.$busy = (Boolean) value;
        return qrCodeVisibility;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean booleanValue = (Boolean) o;
        Continuation continuation = (Continuation) o1;
        QrCodeVisibility qrCodeVisibility = (QrCodeVisibility) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        qrCodeVisibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean busy = this.$busy;
        BaseFragment baseFragment = this.fragment;
        ViewBinding viewBinding = baseFragment.binding;
        AppCompatImageView appCompatImageView = ((FragmentTransferCodeBinding) viewBinding).qrError;
        ViewUtils.goneIf(appCompatImageView, busy);
        ViewBinding viewBinding2 = baseFragment.binding;
        View view = ((FragmentTransferCodeBinding) viewBinding2).qrCode;
        // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE hides the QR code but keeps its
        // layout space.
        if (busy) {
            view.setVisibility(0);
        } else {
            view.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
