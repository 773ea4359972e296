/*
 * Shows a captured string in the tvMessage view of a TransferReceiveFragment. create copies the
 * fragment and text into a fresh instance. invoke returns whatever invokeSuspend returns, which is
 * Unit since the body never suspends. When the fragment's binding is null, the text is dropped and
 * nothing else happens.
 */
package app.transfer;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentTransferReceiveBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ReceiveCodeTextJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransferReceiveFragment fragment;

    /**
     * Text shown as is; its value is fixed when the block is created, not read when it runs.
     */
    public final String text;

    public ReceiveCodeTextJob(TransferReceiveFragment transferReceiveFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferReceiveFragment;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiveCodeTextJob(this.fragment, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiveCodeTextJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewBinding viewBinding = this.fragment.binding;
        if (viewBinding == null) {
            return Unit.INSTANCE;
        }
        TransferReceiveFragment.Companion companion = TransferReceiveFragment.Companion;
        Intrinsics.checkNotNull(viewBinding);
        // The binding is cast to FragmentTransferReceiveBinding; a binding of any other type would
        // throw ClassCastException here.
        TextView textView = ((FragmentTransferReceiveBinding) viewBinding).tvMessage;
        textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
