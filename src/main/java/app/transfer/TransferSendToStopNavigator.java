package app.transfer;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.transfer2.TransferState;
import com.zalvenor.kreplacement.R;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferStopFragment;

/**
 * Leaves the send screen for TransferStopFragment and carries over the fragment's transferStatus.
 */
public final class TransferSendToStopNavigator extends t6.i_2 implements a7.p_2 {
    public final TransferSendFragment this$0;

    public TransferSendToStopNavigator(TransferSendFragment transferSendFragment, r6.e_2 continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new TransferSendToStopNavigator(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferSendToStopNavigator) create(obj, (r6.e_2) continuation)).invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        // The dialog is dismissed before the binding check, so it closes even when the view is
        // already gone.
        TransferSendFragment.dismissMessageDialog(this.this$0);
        if (this.this$0.binding == null) {
            return n6.m_2.a;
        }
        // The peer list is passed to sendList before the screen is swapped.
        TransferState.sendList(this.this$0.getViewModel(), true, this.this$0.getViewModel().peers);
        FragmentActivity fragmentActivityRequireActivity = this.this$0.requireActivity();
        j7.e0_2.o(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentTransaction fragmentTransactionA = fragmentActivityRequireActivity.getSupportFragmentManager().beginTransaction();
        j7.e0_2.o(fragmentTransactionA, "supportFragmentManager.beginTransaction()");
        FragmentCompanion companion = TransferStopFragment.Companion;
        int transferStatus = this.this$0.transferStatus;
        TransferStopFragment stopFragment = new TransferStopFragment();
        g7.l_2 property = TransferStopFragment.$$delegatedProperties[0];
        // transferStatus goes through the delegated property, so the new fragment holds it before
        // the transaction runs.
        stopFragment.transferStatus$delegate.setValue(stopFragment, property, Integer.valueOf(transferStatus));
        fragmentTransactionA.replace(R.id.fragment_container_layout, stopFragment);
        fragmentTransactionA.setReorderingAllowed(true);
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state.
        fragmentTransactionA.commitAllowingStateLoss();
        return n6.m_2.a;
    }
}
