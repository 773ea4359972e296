package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;

import java.util.Set;

/**
 * Adds nothing when entity is absent. remove then leaves the set as it was, and the loop still
 * ends once i accepts it.
 */
public final class RemoveRecordFromSelection extends t6.i_2 implements a7.p_2 {
    public final RecordViewModel target;
    public final int position;
    public final RecordEntity entity;

    public RemoveRecordFromSelection(RecordViewModel viewModel, int i, RecordEntity record, r6.e_2 continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
        this.entity = record;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        int i = position;
        final RecordEntity entity = this.entity;
        return new RemoveRecordFromSelection(target, i, entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveRecordFromSelection job = (RemoveRecordFromSelection) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        // position goes straight to getRecordsFlow. The pages used elsewhere are 0 and 1.
        m7.t1_2 flow = target.getRecordsFlow(position);
        while (true) {
            Object value = flow.getValue();
            Set set = o6.q_2.f1((Set) value);
            // Matching uses the entity's equals. An entity equal to a stored one removes that
            // stored one.
            set.remove(entity);
            if (flow.i(value, set)) {
                break;
            }
        }
        return n6.m_2.a;
    }
}
