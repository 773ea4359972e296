/*
 * A Runnable that scrolls either the app list or the contacts list to position 0. Which one it
 * scrolls depends on the code passed at construction, stored in a, with the target fragment stored
 * in b.
 */
package com.zalvenor.kreplacement.ui.change;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;

/**
 * Scrolls the app list (code 12) or the contacts list (code 13) back to its first row.
 */
public final class ScrollToTopTask implements Runnable {
    public final int a;
    public final Object b;

    public ScrollToTopTask(Object target, int opcode) {
        this.a = opcode;
        this.b = target;
    }

    @Override
    public final void run() {
        // Only code 12 goes to the app fragment. Any other code is treated as the contacts
        // fragment, so a target that does not match its code throws ClassCastException when run.
        switch (a) {
            case 12:
                ((FragmentSelectApkBinding) ((ChangeAppFragment) b).binding).recyclerView.scrollToPosition(0);
                return;
            default:
                ((FragmentSelectApkBinding) ((ChangeContactsFragment) b).binding).recyclerView.scrollToPosition(0);
                return;
        }
    }
}
