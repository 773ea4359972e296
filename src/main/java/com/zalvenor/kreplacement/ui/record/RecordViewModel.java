/*
 * Holds the record screen's state. pagedRecords is built from the record service's records list
 * together with Dispatchers.IO, viewModelScope, SharingStarted.Eagerly and an empty initial list.
 * Beside it sit per-page record sets, refresh and load-more flags, and a map of selected
 * positions. Each real change to that map bumps selectionVersion, and sentAllSelected and
 * receivedAllSelected are both derived from that counter through SelectionObserver, with code 0
 * for the sent page and 1 for the received page.
 */
package com.zalvenor.kreplacement.ui.record;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import di.RecordServiceFactory;

import app.transfer.data.ResetRecordSelection;
import app.transfer.data.SelectingFlow;
import transfer.SelectionObserver;

import com.bumptech.glide.e_2;

import org.koin.core.Koin;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

import app.user.UserRepository;
import com.ralterix.android.repository.db.entity.RecordEntity;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.Flow;

public final class RecordViewModel extends ViewModel implements KoinComponent {
    public final StateFlow<List<RecordEntity>> pagedRecords;
    /**
     * recordsReceived and recordsSent start as empty sets and are handed out per page by
     * getRecordsFlow.
     */
    public final MutableStateFlow recordsReceived = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public final MutableStateFlow recordsSent = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    /**
     * The SYNCHRONIZED lazy builds the service once even under concurrent first access; the
     * constructor reads it, so it is built during construction.
     */
    public final Lazy recordService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RecordServiceFactory(this, 24));
    public final MutableStateFlow refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final SelectingFlow selectionState;
    public final MutableStateFlow loadingMore = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Positions not yet stored read as false, so a fresh array means nothing is selected.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray(2);
    public final MutableStateFlow selectionEnabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * A change counter rather than data; its value only matters in that it changes on every real
     * selection change.
     */
    public final MutableStateFlow selectionVersion = StateFlowKt.MutableStateFlow(0);
    public final Flow sentAllSelected;
    public final Flow receivedAllSelected;

    public RecordViewModel() {
        this.selectedItems.clear();
        this.selectionState = new SelectingFlow(this.selectionEnabled, 0);
        // This runs in the constructor, so the records source is set up as soon as the view model
        // exists.
        StateFlow flowStateIn = e_2.p0(e_2.C(getRecordService().getService().getRecordsList(), Dispatchers.getIO()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), EmptyList.INSTANCE);
        this.pagedRecords = flowStateIn;
        this.sentAllSelected = e_2.v0(this.selectionVersion, new SelectionObserver(0, this, null));
        this.receivedAllSelected = e_2.v0(this.selectionVersion, new SelectionObserver(1, this, null));
    }

    @Override
    public final Koin getKoin() {
        // Dependencies resolve from the global Koin context, and GlobalContext.get() throws
        // IllegalStateException if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }

    public final UserRepository getRecordService() {
        return (UserRepository) this.recordService.getValue();
    }

    public final MutableStateFlow getRecordsFlow(int position) {
        // Position 0 maps to recordsSent and any other value, including 1 or -1, maps to
        // recordsReceived.
        return position != 0 ? this.recordsReceived : this.recordsSent;
    }

    public final void setItemSelected(int position, boolean selected) {
        SparseBooleanArray sparseBooleanArray = this.selectedItems;
        // Writes that would not change the stored value are skipped. With position 2 unset, (2,
        // false) does nothing, while (2, true) stores true and moves the version from 0 to 1.
        if (sparseBooleanArray.get(position, false) != selected) {
            sparseBooleanArray.put(position, selected);
            // Bump the version so observers see the changed selection.
            MutableStateFlow stateFlow2 = this.selectionVersion;
            Object value;
            // The compare-and-set loop retries if another thread changed the counter between the
            // read and the write, so no increment is lost.
            do {
                value = stateFlow2.getValue();
            } while (!stateFlow2.compareAndSet(value, ((Number) value).intValue() + 1));
        }
    }

    public final void fetchRecords() {
        // ResetRecordSelection runs in viewModelScope, so it stops when the view model is cleared.
        e_2.Z(ViewModelKt.getViewModelScope(this), null, null, new ResetRecordSelection(this, null), 3);
    }
}
