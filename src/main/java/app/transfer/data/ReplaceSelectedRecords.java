package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.ralterix.android.repository.db.entity.RecordEntity;

import java.util.List;
import java.util.Set;

/**
 * Replaces a page's selection with records, then marks that page as selected.
 */
public final class ReplaceSelectedRecords extends t6.i_2 implements a7.p_2 {
    public final RecordViewModel target;
    public final int position;
    public final List records;

    public ReplaceSelectedRecords(RecordViewModel viewModel, int i, List list, r6.e_2 continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
        this.records = list;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        int i = position;
        final List list = this.records;
        return new ReplaceSelectedRecords(target, i, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceSelectedRecords job = (ReplaceSelectedRecords) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        RecordViewModel target = this.target;
        final int index = this.position;
        m7.t1_2 flow = target.getRecordsFlow(index);
        while (true) {
            Object value = flow.getValue();
            Set mutable = o6.q_2.f1((Set) value);
            // Clearing before adding means records become the whole selection. Duplicates in the
            // list collapse, because the result is a Set.
            mutable.clear();
            for (RecordEntity e : (List<RecordEntity>) records) {
                mutable.add(e);
            }
            if (flow.i(value, mutable)) {
                break;
            }
        }
        // Runs only after the loop has ended. An empty records list still marks the page selected.
        target.setItemSelected(index, true);
        return n6.m_2.a;
    }
}
