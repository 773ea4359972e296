/*
 * Callback an adapter uses to report that an item's checked state changed or that an item moved to
 * a new position.
 */
package app.files;

import filelist.ListItem;

public interface AdapterCallback {
    void onItemChecked(ListItem item, boolean checked);

    void onItemMoved(ListItem item, int position);
}
