/*
 * Handles each Boolean value for a TransferReceiveFragment. create unboxes the incoming value into
 * confirmed. invoke unboxes its first argument the same way, boxes it again for create, runs the
 * copy with Unit and returns Unit. Only a true value has an effect. It resets loading on the
 * fragment's TransferViewModel and then shows the fragment's MessageConfirmDialog.
 */
package app.transfer;

import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TransferReceiveConfirmCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Unboxed in both create and invoke, so a null argument would throw NullPointerException
     * there.
     */
    public boolean confirmed;

    public final TransferReceiveFragment fragment;

    public TransferReceiveConfirmCollector(TransferReceiveFragment transferReceiveFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferReceiveConfirmCollector transferReceiveConfirmCollector = new TransferReceiveConfirmCollector(this.fragment, continuation);
        transferReceiveConfirmCollector.confirmed = ((Boolean) obj).booleanValue();
        return transferReceiveConfirmCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        TransferReceiveConfirmCollector transferReceiveConfirmCollector = (TransferReceiveConfirmCollector) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        transferReceiveConfirmCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.confirmed) {
            TransferReceiveFragment transferReceiveFragment = this.fragment;
            ((TransferViewModel) transferReceiveFragment.transferViewModel.getValue()).resetLoading();
            MessageConfirmDialog messageConfirmDialog = transferReceiveFragment.messageDialog;
            if (messageConfirmDialog != null) {
                messageConfirmDialog.show();
            } else {
                // messageDialog is lateinit; a null value here throws
                // UninitializedPropertyAccessException naming it, after loading has already been
                // reset.
                Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
