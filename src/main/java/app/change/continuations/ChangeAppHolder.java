/*
 * Holds a single ChangeAppFragment reference, fixed at construction, for later use.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;

public final class ChangeAppHolder {
    public final ChangeAppFragment fragment;

    public ChangeAppHolder(ChangeAppFragment changeAppFragment) {
        this.fragment = changeAppFragment;
    }
}
