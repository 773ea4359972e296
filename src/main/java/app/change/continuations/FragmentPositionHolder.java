/*
 * Holds a BaseFragment together with an int index as a PositionCallback. Both are fixed at
 * construction, and the class declares no methods of its own.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.main.BaseFragment;

import app.callback.PositionCallback;

public final class FragmentPositionHolder implements PositionCallback {
    public final int index;
    public final BaseFragment fragment;

    public FragmentPositionHolder(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }
}
