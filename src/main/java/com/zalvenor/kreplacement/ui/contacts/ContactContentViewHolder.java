/*
 * Binds one contact row. bindItem shows the contact's name and delegates the checkbox to
 * onPartialBind, so full and partial binds set it the same way. It then sets the row click
 * handler.
 */
package com.zalvenor.kreplacement.ui.contacts;

import com.zalvenor.kreplacement.databinding.ItemContactContentBinding;

import contactcallbacks.ContactAdapterCallback;

import contactitems.ContactItem;
import contactitems.ContactListItem;

import app.dispatch.DispatchLambda;

import listeners.ContactCheckListener;

import app.file.ViewUtils;

public final class ContactContentViewHolder extends ContactsAdapter.BaseContactItemViewHolder {
    public static final int DEFAULT_INDEX;

    public final ItemContactContentBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    public ContactContentViewHolder(ItemContactContentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bindItem(ContactListItem item, boolean isChecked, ContactAdapterCallback adapterCallback) {
        // Any item that is not a ContactItem leaves the row untouched, so a mismatched view type
        // shows stale content instead of failing.
        if (!(item instanceof ContactItem _item)) return;
        binding.tvName.setText(_item.contact.name);
        onPartialBind(item, isChecked, adapterCallback);
        ViewUtils.setClickListener(binding.getRoot(), new DispatchLambda(this, 8));
    }

    @Override
    public final void onPartialBind(ContactListItem item, boolean isChecked, ContactAdapterCallback adapterCallback) {
        // The listener is removed before setChecked so that restoring the state on a recycled row
        // does not report a change for the previous item.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(isChecked);
        binding.checkBox.setOnCheckedChangeListener(new ContactCheckListener(2, adapterCallback, item));
    }
}
