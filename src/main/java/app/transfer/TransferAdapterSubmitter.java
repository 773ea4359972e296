/*
 * Suspend lambda that resubmits the captured TransferAdapter's own items to it as a new ArrayList
 * and returns Unit.
 */
package app.transfer;

import app.file.FileUtils;
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferAdapterSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAdapter $adapter;

    public TransferAdapterSubmitter(TransferAdapter transferAdapter, Continuation continuation) {
        super(2, continuation);
        this.$adapter = transferAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransferAdapterSubmitter(this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferAdapterSubmitter) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList items = this.$adapter.items;
        String tag = FileUtils.TAG;
        // A new list instance is submitted rather than items itself, because ListAdapter ignores a
        // submit of the same list reference it already holds. The copy makes it diff the current
        // contents against what it shows, and the elements are shared, not copied.
        this.$adapter.submitList(new ArrayList(items));
        return Unit.INSTANCE;
    }
}
