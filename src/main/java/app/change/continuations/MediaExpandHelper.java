/*
 * Keeps the change-media fragment's flat adapter list and the expend view model's selection set in
 * step with user actions. toggleExpanded inserts or removes a group's children directly after the
 * group's row in a copied list and resubmits it. updateSelection adds an item to the selection, or
 * hands removal to DeselectItemJob. Both expand paths need the fragment's adapter to be set.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeImageExpendAdapter;
import com.zalvenor.kreplacement.ui.change.ChangeMediaFragment;
import com.zalvenor.kreplacement.ui.change.ExpendViewModel;
import media.ExpandableMediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaExpandHelper {
    public final ChangeMediaFragment fragment;

    public MediaExpandHelper(ChangeMediaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * data decides the direction. position must be the index of that same group in the adapter's
     * current list.
     */
    public final void toggleExpanded(ExpandableMediaItem data, int position) {
        j7.e0_2.p(data, "data");
        if (data.expanded) {
            collapseGroup(data, position);
        } else {
            expandGroup(data, position);
        }
    }

    private final void collapseGroup(ExpandableMediaItem group, int position) {
        ChangeMediaFragment fragment = this.fragment;
        ChangeImageExpendAdapter adapter = fragment.adapter;
        if (adapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }

        ArrayList list = new ArrayList();
        list.addAll(adapter.getCurrentList());
        ((ExpandableMediaItem) list.get(position)).expanded = false;

        // The children are assumed to sit right after the group. For a group at position 3 with
        // four children, indices 4 to 7 of the copy are cleared.
        List children = group.children;
        if (!children.isEmpty()) {
            list.subList(position + 1, children.size() + position + 1).clear();
        }

        adapter.submitList(list);
        // Only the group's own row at position is notified, with payload 102. The rows added or
        // removed are left to the list diff done by submitList.
        adapter.notifyItemRangeChanged(position, 1, Integer.valueOf(102));
    }

    private final void expandGroup(ExpandableMediaItem group, int position) {
        ChangeMediaFragment fragment = this.fragment;
        ChangeImageExpendAdapter adapter = fragment.adapter;
        if (adapter == null) {
            j7.e0_2.e0("adapter");
            throw null;
        }
        ArrayList list = new ArrayList();
        list.addAll(adapter.getCurrentList());
        ((ExpandableMediaItem) list.get(position)).expanded = true;
        List childList = group.children;
        if (!childList.isEmpty()) {
            // Children are inserted in their stored order starting at position + 1. A group at 3
            // with two children puts them at 4 and 5.
            list.addAll(position + 1, childList);
        }
        adapter.submitList(list);
        adapter.notifyItemRangeChanged(position, 1, Integer.valueOf(102));
    }

    public final void updateSelection(ExpandableMediaItem item, boolean selected) {
        ChangeMediaFragment fragment = this.fragment;
        // Selecting and deselecting both run inline in a retry loop on the caller's thread.
        if (selected) {
            ExpendViewModel expendViewModel = fragment.getExpendViewModel();
            while (true) {
                MutableStateFlow stateFlow2 = expendViewModel.triggerFlow;
                Object object = stateFlow2.getValue();
                Set mutableSet = CollectionsKt.toMutableSet((Set) object);
                mutableSet.add(item);
                if (stateFlow2.compareAndSet(object, mutableSet)) {
                    return;
                }
            }
        } else {
            ExpendViewModel expendViewModel2 = fragment.getExpendViewModel();
            new DeselectItemJob(expendViewModel2, item, null).invokeSuspend(Unit.INSTANCE);
        }
    }
}
