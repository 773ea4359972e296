/*
 * Updates the select-all button label only while the activity shows page 1: a true source shows
 * the cancel-select-all text and false shows the select-all text. create stores the Boolean
 * argument in source. invoke unboxes it and boxes it again before delegating, so a null or
 * non-Boolean argument fails there.
 */
package app.transfer.data;

import com.zalvenor.kreplacement.databinding.LayoutRecordEditTopBinding;
import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DeselectAllLabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean source;
    public final RecordListActivity target;

    public DeselectAllLabelUpdater(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.target = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeselectAllLabelUpdater updater = new DeselectAllLabelUpdater(target, continuation);
        updater.source = (Boolean) obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        DeselectAllLabelUpdater updater = (DeselectAllLabelUpdater) create(Boolean.valueOf(value), continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean selected = source;
        RecordListActivity target = this.target;
        // On any other page the label is left untouched, and SelectAllLabelUpdater applies the
        // same rule to page 0.
        if (RecordListActivity.getCurrentPage(target) == 1) {
            LayoutRecordEditTopBinding topBinding = target.topBinding;
            // If topBinding was never assigned, this branch ends in throw null and no label is
            // set.
            if (topBinding == null) {
                j7.e0_2.e0("topBinding");
                throw null;
            }
            String statusTitle = selected ? "取消全选" : "全选";
            topBinding.btnSelectAll.setText(statusTitle);
        }
        return Unit.INSTANCE;
    }
}
