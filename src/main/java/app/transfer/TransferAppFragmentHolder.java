/*
 * Keeps one final reference to a TransferAppFragment, set in the constructor and never reassigned.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;

public final class TransferAppFragmentHolder {

    public final TransferAppFragment fragment;

    public TransferAppFragmentHolder(TransferAppFragment transferAppFragment) {
        this.fragment = transferAppFragment;
    }
}
