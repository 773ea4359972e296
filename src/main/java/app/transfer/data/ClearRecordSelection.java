package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;

/**
 * The constructor takes the page index first and the view model second, the reverse of its sibling
 * classes.
 */
public final class ClearRecordSelection extends t6.i_2 implements a7.p_2 {
    public final RecordViewModel target;
    public final int position;

    public ClearRecordSelection(int i, RecordViewModel viewModel, r6.e_2 continuation) {
        super(2, continuation);
        this.target = viewModel;
        this.position = i;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        RecordViewModel target = this.target;
        return new ClearRecordSelection(position, target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearRecordSelection job = (ClearRecordSelection) create((j7.c0_2) obj, (r6.e_2) obj2);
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
        Object result;
        while (true) {
            result = flow.getValue();
            // The page's flow is set to o6.u_2.a before the page is marked unselected. This
            // mirrors ReplaceSelectedRecords.
            if (flow.i(result, o6.u_2.a)) {
                break;
            }
        }
        target.setItemSelected(index, false);
        return n6.m_2.a;
    }
}
