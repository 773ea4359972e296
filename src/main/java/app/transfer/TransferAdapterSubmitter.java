package app.transfer;

import app.file.FileUtils;
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import java.util.ArrayList;

/**
 * Resubmits the adapter's own items list through submitList. The captured adapter is reused by
 * every instance that create makes.
 */
public final class TransferAdapterSubmitter extends t6.i_2 implements a7.p_2 {
    public final TransferAdapter $adapter;

    public TransferAdapterSubmitter(TransferAdapter transferAdapter, r6.e_2 continuation) {
        super(2, continuation);
        this.$adapter = transferAdapter;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new TransferAdapterSubmitter(this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferAdapterSubmitter) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ArrayList items = this.$adapter.items;
        String tag = FileUtils.TAG;
        this.$adapter.submitList(items);
        return n6.m_2.a;
    }
}
