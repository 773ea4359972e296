package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordListActivity;

/**
 * scope is the j7.c0_2 given to create. The cast fails if another type is passed.
 */
public final class RecordListLoader extends t6.i_2 implements a7.p_2 {
    public Object scope;
    public final RecordListActivity target;

    public RecordListLoader(RecordListActivity activity, r6.e_2 continuation) {
        super(2, continuation);
        this.target = activity;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        RecordListLoader loader = new RecordListLoader(target, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordListLoader loader = (RecordListLoader) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        j7.c0_2 launchScope = (j7.c0_2) scope;
        RecordListActivity target = this.target;
        // All three jobs are started on the same scope, and this step returns without waiting for
        // any of them.
        com.bumptech.glide.e_2.Z(launchScope, null, null, new EditModeCollector(target, null), 3);
        com.bumptech.glide.e_2.Z(launchScope, null, null, new SentSelectionCollector(target, null), 3);
        com.bumptech.glide.e_2.Z(launchScope, null, null, new ModuleList(target, null), 3);
        return n6.m_2.a;
    }
}
