package app.transfer.data;

import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;

/**
 * Acts only while page 1 is current. It shares the label with the page 0 updater, so each must
 * check its own page.
 */
public final class DeselectAllLabelUpdater extends t6.i_2 implements a7.p_2 {
    public boolean source;
    public final RecordListActivity target;

    public DeselectAllLabelUpdater(RecordListActivity activity, r6.e_2 continuation) {
        super(2, continuation);
        this.target = activity;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        DeselectAllLabelUpdater updater = new DeselectAllLabelUpdater(target, continuation);
        updater.source = (Boolean) obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        r6.e_2 continuation = (r6.e_2) obj2;
        DeselectAllLabelUpdater updater = (DeselectAllLabelUpdater) create(Boolean.valueOf(value), continuation);
        n6.m_2 unit = n6.m_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        boolean selected = source;
        RecordListActivity target = this.target;
        if (RecordListActivity.getCurrentPage(target) == 1) {
            LayoutRecordEditTopBinding topBinding = target.topBinding;
            if (topBinding == null) {
                j7.e0_2.e0("topBinding");
                throw null;
            }
            // true shows the cancel-all label and false shows the select-all label, matching the
            // page's selection flag.
            String statusTitle = selected ? "取消全选" : "全选";
            topBinding.btnSelectAll.setText(statusTitle);
        }
        return n6.m_2.a;
    }
}
