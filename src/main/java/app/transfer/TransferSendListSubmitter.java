package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

/**
 * Resubmits the adapter's items list through submitList. It holds no state besides the captured
 * adapter, which create passes on unchanged.
 */
public final class TransferSendListSubmitter extends t6.i_2 implements a7.p_2 {
    public final TransferAdapter $adapter;

    public TransferSendListSubmitter(TransferAdapter transferAdapter, r6.e_2 continuation) {
        super(2, continuation);
        this.$adapter = transferAdapter;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new TransferSendListSubmitter(this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferSendListSubmitter) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        this.$adapter.submitList(this.$adapter.items);
        return n6.m_2.a;
    }
}
