package com.zalvenor.kreplacement.ui.record;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import di.RecordServiceFactory;

import app.transfer.data.ResetRecordSelection;
import app.transfer.data.SelectingFlow;
import transfer.SelectionObserver;

import com.bumptech.glide.e_2;

import scopes.ComponentScope;

import runtime.BackgroundDispatchers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import collections.EmptyItems;
import collections.EmptyRecords;

import flows.ItemPredicate;
import flows.SharingPolicy;
import flows.StateFlow2;
import flows.StateFlows;

import battery.BatteryInfoReader;

import holders.ComponentHolder;

import utils.AdUtils;

import repository.UserRepository;

/**
 * Holds both record lists, the paging flags and the edit-mode selection shared by the record
 * screen and its pages.
 */
public final class RecordViewModel extends ViewModel implements ComponentHolder {
    public final ItemPredicate pagedRecords;
    public final StateFlow2 recordsReceived = StateFlows.MutableStateFlow(EmptyItems.INSTANCE);
    public final StateFlow2 recordsSent = StateFlows.MutableStateFlow(EmptyItems.INSTANCE);
    /**
     * SYNCHRONIZED because the service may first be reached from more than one thread.
     */
    public final Lazy recordService = AdUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RecordServiceFactory(this, 24));
    public final StateFlow2 refreshing = StateFlows.MutableStateFlow(Boolean.FALSE);
    public final SelectingFlow selectionState;
    public final StateFlow2 loadingMore = StateFlows.MutableStateFlow(Boolean.FALSE);
    /**
     * Selection keyed by item position; unset positions read as false.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray(2);
    public final StateFlow2 selectionEnabled = StateFlows.MutableStateFlow(Boolean.FALSE);
    public final StateFlow2 selectionVersion = StateFlows.MutableStateFlow(0);

    public RecordViewModel() {
        this.selectedItems.clear();
        this.selectionState = new SelectingFlow(this.selectionEnabled, 0);
        // Calling getRecordService() here resolves the lazy service while the view model is being
        // constructed.
        ItemPredicate flowStateIn = e_2.p0(e_2.C(getRecordService().getService().getRecordsList(), BackgroundDispatchers.IO), ViewModelKt.getViewModelScope(this), SharingPolicy.eagerly(), EmptyRecords.INSTANCE);
        this.pagedRecords = flowStateIn;
        e_2.v0(this.selectionVersion, new SelectionObserver(0, this, null));
        e_2.v0(this.selectionVersion, new SelectionObserver(1, this, null));
    }

    @Override
    public final ComponentScope getScope() {
        return BatteryInfoReader.getInstance();
    }

    public final UserRepository getRecordService() {
        return (UserRepository) this.recordService.getValue();
    }

    /**
     * 0 gives the sent list; any other value, negative ones included, gives the received list.
     */
    public final StateFlow2 getRecordsFlow(int position) {
        return position != 0 ? this.recordsReceived : this.recordsSent;
    }

    /**
     * Only a real change counts: selecting an already selected position, or clearing one never
     * set, leaves the version alone.
     */
    public final void setItemSelected(int position, boolean selected) {
        SparseBooleanArray sparseBooleanArray = this.selectedItems;
        if (sparseBooleanArray.get(position, false) != selected) {
            sparseBooleanArray.put(position, selected);
            // Bump the version so observers see the changed selection.
            StateFlow2 stateFlow2 = this.selectionVersion;
            Object value;
            // Retries if another writer changed the version between read and compareAndSet, so no
            // increment is lost; e.g. 3 becomes 4.
            do {
                value = stateFlow2.getValue();
            } while (!stateFlow2.compareAndSet(value, ((Number) value).intValue() + 1));
        }
    }

    public final void fetchRecords() {
        e_2.Z(ViewModelKt.getViewModelScope(this), null, null, new ResetRecordSelection(this, null), 3);
    }
}
