package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;

/**
 * Starts the media load and media state blocks for TransferMediaFragment, passing both the scope
 * received in L$0.
 */
public final class TransferMediaLauncher extends t6.i_2 implements a7.p_2 {
    public Object L$0;
    public final TransferMediaFragment this$0;

    public TransferMediaLauncher(TransferMediaFragment transferMediaFragment, r6.e_2 continuation) {
        super(2, continuation);
        this.this$0 = transferMediaFragment;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        TransferMediaLauncher transferMediaLauncher = new TransferMediaLauncher(this.this$0, continuation);
        transferMediaLauncher.L$0 = obj;
        return transferMediaLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferMediaLauncher) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        j7.c0_2 coroutineScope = (j7.c0_2) this.L$0;
        // The two blocks share the scope and are created with a null continuation. They are handed
        // over in the order written here.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferMediaLoader(this.this$0, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new TransferMediaStateLoader(this.this$0, null), 3);
        return n6.m_2.a;
    }
}
