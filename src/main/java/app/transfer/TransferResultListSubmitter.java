package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferResultAdapter;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

import java.util.List;

/**
 * Forwards each non-empty result list to the stop fragment's result adapter.
 */
public final class TransferResultListSubmitter extends t6.i_2 implements a7.p_2 {
    public Object L$0;
    public final TransferStopFragment this$0;

    public TransferResultListSubmitter(TransferStopFragment transferStopFragment, r6.e_2 continuation) {
        super(2, continuation);
        this.this$0 = transferStopFragment;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        TransferResultListSubmitter transferResultListSubmitter = new TransferResultListSubmitter(this.this$0, continuation);
        // The list arrives as the argument to create and is stored in L$0 for invokeSuspend.
        transferResultListSubmitter.L$0 = obj;
        return transferResultListSubmitter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferResultListSubmitter) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        List list = (List) this.L$0;
        // Empty lists never reach submitResults, so an empty emission leaves the adapter as it
        // was.
        if (!list.isEmpty()) {
            TransferResultAdapter transferResultAdapter = this.this$0.resultAdapter;
            transferResultAdapter.submitResults(list);
        }
        return n6.m_2.a;
    }
}
