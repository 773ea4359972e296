/*
 * Binds a section header row, which only has a title text and no selectable state, so its partial
 * bind does nothing.
 */
package com.zalvenor.kreplacement.ui.contacts;

import com.zalvenor.kreplacement.databinding.ItemContactTitleBinding;

import contactcallbacks.ContactAdapterCallback;

import contactitems.ContactHeaderItem;
import contactitems.ContactListItem;

public final class ContactTitleViewHolder extends ContactsAdapter.BaseContactItemViewHolder {

    public final ItemContactTitleBinding binding;

    public ContactTitleViewHolder(ItemContactTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindItem(ContactListItem item, boolean isChecked, ContactAdapterCallback adapterCallback) {
        // Non-header items are ignored, which leaves the title as it was.
        if (!(item instanceof ContactHeaderItem _item)) return;
        binding.tvTitle.setText(_item.title);
        onPartialBind(item, isChecked, adapterCallback);
    }

    @Override
    public final void onPartialBind(ContactListItem item, boolean isChecked, ContactAdapterCallback adapterCallback) { }
}
