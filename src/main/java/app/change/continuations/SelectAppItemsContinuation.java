package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.List;
import java.util.Set;

import a7.p_2;
import app.apkinfo.ApkInfoItem;
import app.apkinfo.ApkItem;
import j7.c0_2;
import m7.t1_2;
import n6.m_2;
import o6.q_2;
import coroutines.context.e_2;
import t6.i_2;

/**
 * Replaces the app selection in tab0Trigger with the apkInfo of each ApkInfoItem in items, then
 * marks tab 0 checked.
 */
public final class SelectAppItemsContinuation extends i_2 implements p_2 {
    public final List items;
    public final ChangeViewModel viewModel;

    public SelectAppItemsContinuation(ChangeViewModel changeViewModel, List list, e_2 continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.items = list;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SelectAppItemsContinuation(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectAppItemsContinuation selectAppItemsContinuation = (SelectAppItemsContinuation) create((c0_2) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        selectAppItemsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        ChangeViewModel changeViewModel = this.viewModel;
        t1_2 stateFlow2 = changeViewModel.tab0Trigger;
        Object value;
        Set asMutableSet;
        // Replace the app selection, retrying until the state update wins
        do {
            value = stateFlow2.getValue();
            Set set = (Set) value;
            asMutableSet = q_2.f1(set);
            asMutableSet.clear();
            // Every element must be an ApkItem, or the loop throws ClassCastException before
            // anything is stored. Other ApkItem kinds are skipped.
            for (ApkItem apkItem : (List<ApkItem>) this.items) {
                if (apkItem instanceof ApkInfoItem) {
                    asMutableSet.add(((ApkInfoItem) apkItem).apkInfo);
                }
            }
        } while (!stateFlow2.i(value, asMutableSet));
        // Tab 0 is marked checked even when no ApkInfoItem was found and the selection is empty.
        changeViewModel.setChecked(0, true, false);
        return m_2.a;
    }
}
