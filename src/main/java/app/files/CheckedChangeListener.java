/*
 * Forwards a compound button's check change for one list item to the adapter callback, along with
 * the new checked state. Each listener is bound at construction to a holder type, a callback and
 * an item, and keeps all three for its lifetime.
 */
package app.files;

import filelist.ListItem;

import android.widget.CompoundButton;

import com.zalvenor.kreplacement.ui.files.AudioViewHolder;
import com.zalvenor.kreplacement.ui.files.FileViewHolder;
import com.zalvenor.kreplacement.ui.files.ImageViewHolder;
import com.zalvenor.kreplacement.ui.files.VideoViewHolder;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch below: 0 audio, 1 file, 2 image, and any other value the video branch.
     */
    public final int holderType;
    public final AdapterCallback adapterCallback;
    public final ListItem item;

    public CheckedChangeListener(int holderType, AdapterCallback adapterCallback, ListItem item) {
        this.holderType = holderType;
        this.adapterCallback = adapterCallback;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.holderType;
        ListItem item = this.item;
        AdapterCallback adapterCallback = this.adapterCallback;
        // The holder type only decides which view holder class is touched first.
        switch (i) {
            case 0:
                int i2 = AudioViewHolder.STABILITY;
                j7.e0_2.p(adapterCallback, "$adapterCallback");
                j7.e0_2.p(item, "$item");
                // Passes the button's new state straight through, so z is true when the box has
                // just become checked.
                adapterCallback.onItemChecked(item, z);
                return;
            case 1:
                int i3 = FileViewHolder.DEFAULT_INDEX;
                j7.e0_2.p(adapterCallback, "$adapterCallback");
                j7.e0_2.p(item, "$item");
                adapterCallback.onItemChecked(item, z);
                return;
            case 2:
                int i4 = ImageViewHolder.DEFAULT_INDEX;
                j7.e0_2.p(adapterCallback, "$adapterCallback");
                j7.e0_2.p(item, "$item");
                adapterCallback.onItemChecked(item, z);
                return;
            // Any holder type other than 0, 1 or 2, negative values included, ends up here and
            // gets the same call as the other branches.
            default:
                int i5 = VideoViewHolder.DEFAULT_INDEX;
                j7.e0_2.p(adapterCallback, "$adapterCallback");
                j7.e0_2.p(item, "$item");
                adapterCallback.onItemChecked(item, z);
                return;
        }
    }
}
