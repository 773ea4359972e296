/*
 * When given true, this resets the loading state of the TransferViewModel behind a
 * TransferSendFragment and shows the fragment's message confirmation dialog. When given false it
 * does nothing. create unboxes the Boolean into $exists, and invoke runs the body once with Unit.
 */
package app.transfer;

import kotlin.Unit;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SendConfirmDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the Boolean given to create, so a null value would throw at that cast.
     */
    public boolean $exists;
    public final TransferSendFragment fragment;

    public SendConfirmDialog(TransferSendFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendConfirmDialog sendConfirmDialog = new SendConfirmDialog(fragment, continuation);
        sendConfirmDialog.$exists = (Boolean) value;
        return sendConfirmDialog;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean booleanValue = (Boolean) o;
        Continuation continuation = (Continuation) o1;
        SendConfirmDialog sendConfirmDialog = (SendConfirmDialog) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        sendConfirmDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.$exists) {
            TransferSendFragment fragment = this.fragment;
            ((TransferViewModel) fragment.lazyState.getValue()).resetLoading();
            MessageConfirmDialog messageConfirmDialog = fragment.messageDialog;
            // messageDialog is late-initialised. If it is unset, this throws after the loading
            // state has already been reset.
            if (messageConfirmDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
                throw null;
            }
            messageConfirmDialog.show();
        }
        return Unit.INSTANCE;
    }
}
