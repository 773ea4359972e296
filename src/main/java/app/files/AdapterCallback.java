package app.files;

/**
 * Checked changes arrive with the new state, and clicks arrive with the item's position.
 */
public interface AdapterCallback {
    void onItemChecked(SelectableItem item, boolean checked);

    void onItemClicked(SelectableItem item, int position);
}
