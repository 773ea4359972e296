/*
 * Keeps one final reference to a RecordListFragment, set once by the constructor.
 */
package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordListFragment;

public final class RecordListHolder {
    public final RecordListFragment fragment;

    public RecordListHolder(RecordListFragment fragment) {
        this.fragment = fragment;
    }
}
