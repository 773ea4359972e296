package app.transfer.data;

import androidx.lifecycle.ViewModelKt;

import com.zalvenor.kreplacement.ui.record.RecordViewModel;

public final class ResetRecordSelection extends t6.i_2 implements a7.p_2 {
    public final RecordViewModel target;

    public ResetRecordSelection(RecordViewModel viewModel, r6.e_2 continuation) {
        super(2, continuation);
        this.target = viewModel;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        return new ResetRecordSelection(target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetRecordSelection job = (ResetRecordSelection) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        RecordViewModel target = this.target;
        // Empty the selections of both pages
        m7.t1_2 sentFlow = target.getRecordsFlow(0);
        Object current;
        o6.u_2 emptySet;
        // Each pass rereads the current value and stops once i returns true for that value.
        do {
            current = sentFlow.getValue();
            emptySet = o6.u_2.a;
        } while (!sentFlow.i(current, emptySet));
        // Page 1 reuses the o6.u_2.a value set in page 0's loop, so page 0's loop must run first.
        m7.t1_2 receivedFlow = target.getRecordsFlow(1);
        Object currentReceived;
        do {
            currentReceived = receivedFlow.getValue();
        } while (!receivedFlow.i(currentReceived, emptySet));
        // The editing update is launched, not awaited, so it may run after selectedItems has been
        // cleared.
        com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(target), null, null, new EditingStateUpdate(target, false, null), 3);
        target.selectedItems.clear();
        return n6.m_2.a;
    }
}
