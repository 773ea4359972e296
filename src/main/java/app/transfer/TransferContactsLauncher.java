package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;

/**
 * Starts the contacts load and the selection collector for TransferContactsFragment, both with the
 * scope received in L$0.
 */
public final class TransferContactsLauncher extends t6.i_2 implements a7.p_2 {
    public Object L$0;
    public final TransferContactsFragment this$0;

    public TransferContactsLauncher(TransferContactsFragment transferContactsFragment, r6.e_2 continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        TransferContactsLauncher transferContactsLauncher = new TransferContactsLauncher(this.this$0, continuation);
        transferContactsLauncher.L$0 = obj;
        return transferContactsLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferContactsLauncher) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        j7.c0_2 coroutineScope = (j7.c0_2) this.L$0;
        // Both blocks are given the same scope, each as a fresh instance with a null continuation.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferContactsLoader(this.this$0, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferContactsSelectionCollector(this.this$0, null), 3);
        return n6.m_2.a;
    }
}
