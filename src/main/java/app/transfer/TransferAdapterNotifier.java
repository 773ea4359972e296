package app.transfer;

import app.file.FileUtils;
import com.zalvenor.kreplacement.ui.transfer.TransferAdapter;

import java.util.ArrayList;

/**
 * Notifies every row of the adapter with a payload, so rows can be bound partially rather than
 * fully.
 */
public final class TransferAdapterNotifier extends t6.i_2 implements a7.p_2 {
    public final TransferAdapter $adapter;

    public TransferAdapterNotifier(TransferAdapter transferAdapter, r6.e_2 continuation) {
        super(2, continuation);
        this.$adapter = transferAdapter;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new TransferAdapterNotifier(this.$adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferAdapterNotifier) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ArrayList progressList = this.$adapter.progressList;
        String tag = FileUtils.TAG;
        // The range covers every position; an empty adapter gives a count of 0.
        this.$adapter.notifyItemRangeChanged(0, this.$adapter.getItemCount(), new Integer(101));
        return n6.m_2.a;
    }
}
