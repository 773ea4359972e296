package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;
import com.ralterix.android.filemanager.model.FileItem;

import java.util.List;
import java.util.Set;

import a7.p_2;
import app.files.TransferMediaItem;
import j7.c0_2;
import m7.t1_2;
import n6.m_2;
import o6.q_2;
import coroutines.context.e_2;
import t6.i_2;

/**
 * Replaces the selection of tab tabIndex with the given items. The tab's checked flag is left as
 * it is.
 */
public final class UpdateTabSelectionContinuation extends i_2 implements p_2 {
    public final List items;
    public final int tabIndex;
    public final ChangeViewModel viewModel;

    public UpdateTabSelectionContinuation(ChangeViewModel changeViewModel, int i, List list, e_2 continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.tabIndex = i;
        this.items = list;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new UpdateTabSelectionContinuation(this.viewModel, this.tabIndex, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateTabSelectionContinuation updateTabSelectionContinuation = (UpdateTabSelectionContinuation) create((c0_2) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        updateTabSelectionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ChangeViewModel changeViewModel = this.viewModel;
        t1_2 flowForTab = changeViewModel.flowForTab(this.tabIndex);
        Object value;
        Set asMutableSet;
        // Replace the tab's selection, retrying until the state update wins
        do {
            value = flowForTab.getValue();
            Set set = (Set) value;
            // The set is cleared straight away, so it ends up holding only the items added in this
            // pass.
            asMutableSet = q_2.f1(set);
            asMutableSet.clear();
            // A TransferMediaItem adds its wrapped item and a FileItem is added as is. Other
            // element types are skipped. An empty list leaves the tab with an empty selection.
            for (Object obj2 : this.items) {
                if (obj2 instanceof TransferMediaItem) {
                    asMutableSet.add(((TransferMediaItem) obj2).item);
                }
                if (obj2 instanceof FileItem) {
                    asMutableSet.add(obj2);
                }
            }
        } while (!flowForTab.i(value, asMutableSet));
        return m_2.a;
    }
}
