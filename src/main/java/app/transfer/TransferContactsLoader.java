package app.transfer;

import android.content.Context;

import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

/**
 * Starts loading contacts through the fragment's TransferViewModel, with a TransferContactsActions
 * callback bound to the fragment.
 */
public final class TransferContactsLoader extends t6.i_2 implements a7.p_2 {
    public final TransferContactsFragment this$0;

    public TransferContactsLoader(TransferContactsFragment transferContactsFragment, r6.e_2 continuation) {
        super(2, continuation);
        this.this$0 = transferContactsFragment;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new TransferContactsLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferContactsLoader) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        TransferContactsFragment fragment = this.this$0;
        TransferViewModel viewModel = (TransferViewModel) fragment.transferViewModel.getValue();
        // requireContext throws IllegalStateException once the fragment is detached, so this must
        // run while it is attached.
        Context context = fragment.requireContext();
        TransferViewModel.loadContacts(viewModel, context, new TransferContactsActions(fragment, 0));
        return n6.m_2.a;
    }
}
