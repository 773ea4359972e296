/*
 * Suspend lambda that receives a CoroutineScope as its argument and passes two more suspend
 * lambdas, both bound to the same TransferContactsFragment, to e_2.Z with that scope. The
 * TransferContactsLoader goes first, then the TransferContactsSelectionCollector. It returns Unit
 * once both calls return.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TransferContactsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to CoroutineScope, so create must
     * receive a scope.
     */
    public Object L$0;
    public final TransferContactsFragment this$0;

    public TransferContactsLauncher(TransferContactsFragment transferContactsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferContactsLauncher transferContactsLauncher = new TransferContactsLauncher(this.this$0, continuation);
        // Storing the argument here is the only way the scope reaches invokeSuspend, which is
        // always called with Unit.
        transferContactsLauncher.L$0 = obj;
        return transferContactsLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferContactsLauncher) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Both calls reuse the same scope and pass null, null and 3 in the same positions, and
        // each new lambda is built with a null continuation.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferContactsLoader(this.this$0, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferContactsSelectionCollector(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
