/*
 * Suspend lambda that receives a CoroutineScope and passes two suspend lambdas bound to the same
 * TransferMediaFragment to e_2.Z with it. The TransferMediaLoader goes first, then the
 * TransferMediaStateLoader. Neither lambda gets a continuation of its own, and the method returns
 * Unit after both calls.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TransferMediaLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the lambda's argument and read back as the CoroutineScope.
     */
    public Object L$0;
    public final TransferMediaFragment this$0;

    public TransferMediaLauncher(TransferMediaFragment transferMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferMediaLauncher transferMediaLauncher = new TransferMediaLauncher(this.this$0, continuation);
        transferMediaLauncher.L$0 = obj;
        return transferMediaLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferMediaLauncher) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Both calls share the scope and pass null, null and 3 in the same positions.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferMediaLoader(this.this$0, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferMediaStateLoader(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
