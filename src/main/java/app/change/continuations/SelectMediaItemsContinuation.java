package app.change.continuations;

import com.zalvenor.kreplacement.ui.change.ChangeViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import a7.p_2;
import app.apkinfo.ApkInfo;
import j7.c0_2;
import m7.t1_2;
import n6.m_2;
import o6.q_2;
import coroutines.context.e_2;
import t6.i_2;

/**
 * Replaces the app selection held in tab0Trigger with every element of items. The checked flag is
 * not changed.
 */
public final class SelectMediaItemsContinuation extends i_2 implements p_2 {
    public final List items;
    public final ChangeViewModel viewModel;

    public SelectMediaItemsContinuation(ChangeViewModel changeViewModel, List list, e_2 continuation) {
        super(2, continuation);
        this.viewModel = changeViewModel;
        this.items = list;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SelectMediaItemsContinuation(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectMediaItemsContinuation selectMediaItemsContinuation = (SelectMediaItemsContinuation) create((c0_2) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        selectMediaItemsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        t1_2 stateFlow2 = this.viewModel.tab0Trigger;
        Object value;
        Set asMutableSet;
        // Replace the app selection, retrying until the state update wins
        do {
            value = stateFlow2.getValue();
            Set set = (Set) value;
            asMutableSet = q_2.f1(set);
            asMutableSet.clear();
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                // Every element must be an ApkInfo. Any other element throws ClassCastException
                // before i is called, so tab0Trigger keeps its old value.
                asMutableSet.add((ApkInfo) it.next());
            }
        } while (!stateFlow2.i(value, asMutableSet));
        return m_2.a;
    }
}
