/*
 * Feeds a RecyclerView a list that mixes section headers and contacts, diffing updates through
 * diffCallback and choosing a holder type per item. Selection lives in selectedItems, which the
 * adapter holds and looks up by contact on each bind to set the checkbox. A payload of 101 rebinds
 * only that checkbox, while an empty or other payload goes through a full bind.
 */
package com.zalvenor.kreplacement.ui.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ItemContactContentBinding;
import com.zalvenor.kreplacement.databinding.ItemContactTitleBinding;

import callbacks.ContactSelectionCallback;

import contactcallbacks.ContactAdapterCallback;

import contactitems.ContactHeaderItem;
import contactitems.ContactItem;
import contactitems.ContactListItem;

import kotlin.NoWhenBranchMatchedException;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ContactsAdapter extends ListAdapter<ContactListItem, ContactsAdapter.BaseContactItemViewHolder> {

    /**
     * A single static, stateless callback is shared by every adapter instance.
     */
    public static final DiffUtil.ItemCallback diffCallback =
            new DiffUtil.ItemCallback() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    ContactListItem old = (ContactListItem) oldItem;
                    ContactListItem item = (ContactListItem) newItem;
                    // Two headers count as the same item when their titles match; headers with
                    // different titles fall through to the check below, which returns false for
                    // them.
                    if (old instanceof ContactHeaderItem && item instanceof ContactHeaderItem) {
                        ContactHeaderItem header1 = (ContactHeaderItem) old;
                        ContactHeaderItem header2 = (ContactHeaderItem) item;
                        if (Objects.equals(header1.title, header2.title)) {
                            return true;
                        }
                    }

                    // Contacts are matched by id alone, so an edited contact with the same id is
                    // treated as an update of the same row; a header compared with a contact is
                    // never the same item.
                    return old instanceof ContactItem && item instanceof ContactItem
                            && ((ContactItem) old).contact.id == ((ContactItem) item).contact.id;
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    ContactListItem old = (ContactListItem) oldItem;
                    ContactListItem item = (ContactListItem) newItem;
                    if (old instanceof ContactHeaderItem && item instanceof ContactHeaderItem) {
                        ContactHeaderItem header1 = (ContactHeaderItem) old;
                        ContactHeaderItem header2 = (ContactHeaderItem) item;
                        if (Objects.equals(header1.title, header2.title)) {
                            return true;
                        }
                    }

                    // Contents compare the whole contact with equals, so any difference that
                    // equals detects counts as a change and triggers a rebind.
                    return old instanceof ContactItem
                            && item instanceof ContactItem
                            && Objects.equals(((ContactItem) old).contact, ((ContactItem) item).contact);
                }
            };

    public final ContactAdapterCallback adapterCallback;

    // 选中的联系人
    public final LinkedHashSet selectedItems;

    public ContactsAdapter(ContactSelectionCallback adapterCallback) {
        super(diffCallback);
        this.adapterCallback = adapterCallback;
        selectedItems = new LinkedHashSet<>();
    }

    /**
     * Static, so it needs no adapter state; it inflates the content row and verifies its views in
     * order, with missingId naming the first absent view in the exception.
     */
    public static @NonNull ContactContentViewHolder createContentViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492969, parent, false);
        int missingId = 2131296432;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, 2131296432);
        if (checkBox != null) {
            missingId = 2131296505;
            // This view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById(view, 2131296505) != null) {
                missingId = 2131297646;
                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297646);
                if (tvName != null) {
                    ItemContactContentBinding binding = new ItemContactContentBinding((ConstraintLayout) view,
                            checkBox, tvName);
                    return new ContactContentViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemViewType(int position) {
        ContactListItem item = getItem(position);
        // 10 marks headers and 11 marks contacts; onCreateViewHolder maps 10 to a title holder and
        // every other type to a content holder.
        if (item instanceof ContactHeaderItem) return 10;
        if (item instanceof ContactItem) return 11;
        // Any other subtype of ContactListItem fails here rather than being bound with the wrong
        // holder.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseContactItemViewHolder holder, int position) {
        ContactListItem item = getItem(position);
        // Headers are always unchecked; a contact's checkbox shows whether its contact is in
        // selectedItems, so a contact added to the set shows as checked on its next bind.
        boolean isChecked = item instanceof ContactItem ? selectedItems.contains(((ContactItem) item).contact) : false;
        ContactListItem current = getItem(position);
        holder.bindItem(current, isChecked, adapterCallback);
    }

    @NonNull
    @Override
    public BaseContactItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return switch (viewType) {
            case 10 -> {
                // The row is inflated with attachToRoot false, because RecyclerView attaches item
                // views itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131492970, parent, false);
                int missingId = 2131296505;
                if (ViewBindings.findChildViewById(view, 2131296505) != null) {
                    missingId = 2131297646;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297646);
                    if (tvTitle != null) {
                        ItemContactTitleBinding binding = new ItemContactTitleBinding((ConstraintLayout) view, tvTitle);
                        yield new ContactTitleViewHolder(binding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // This branch covers type 11 and any unknown type.
            default -> createContentViewHolder(parent);
        };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseContactItemViewHolder holder, int position, @NonNull List payloads) {
        // With no payloads the base method performs a full bind, which lands in the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ContactListItem item = getItem(position);

            for (Object payload : payloads) {
                // Payload 101 refreshes only the checkbox, for example after the selection
                // changes, without resetting the name or click listener; it applies only to
                // contacts.
                if (Objects.equals(payload, 101) && item instanceof ContactItem) {
                    holder.onPartialBind(item, selectedItems.contains(((ContactItem) item).contact), adapterCallback);
                } else {
                    // Any other payload, or 101 on a header, falls back to the base method with
                    // the whole payload list, which does a full bind once for each such payload.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    /**
     * Base class for both row holders: bindItem is required, while onPartialBind defaults to doing
     * nothing, so holders without selectable state need not override it.
     */
    public static abstract class BaseContactItemViewHolder extends RecyclerView.ViewHolder {

        public BaseContactItemViewHolder(View view) {
            super(view);
        }

        public abstract void bindItem(ContactListItem item, boolean isChecked, ContactAdapterCallback adapterCallback);

        public void onPartialBind(ContactListItem item, boolean isChecked, ContactAdapterCallback adapterCallback) {
        }
    }
}
