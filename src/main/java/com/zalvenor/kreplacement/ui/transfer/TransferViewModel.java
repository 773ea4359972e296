package com.zalvenor.kreplacement.ui.transfer;

import action.ClickAction;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transfer.KoinDependencyProvider;
import app.transfer.ListSource;
import transfer.LoadJob;
import transfer.ResultFlow;

import lambdas.ContinuationState;

import scope.ComponentScope;

import runtime.DispatcherPool;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import flow.CombinedStateFlow;
import flow.DataFlow;
import flow.ItemPredicate;
import flow.StateFlow2;
import flow.StateFlowFactory;

import info.BatteryInfoReader;

import lazy.LazyRef;
import lazy.LazyMode;

import sort.SortOption;
import sort.SortOrder;

import component.ComponentHolder;

import ads.AdUtils;

import com.bumptech.glide.e_2;

/**
 * Holds the transfer screen's loading flag, sort and page state, and per-item collections; its
 * four dependencies resolve lazily.
 */
public final class TransferViewModel extends ViewModel
    implements ComponentHolder {

    public final LazyRef repositoryLazy;
    public final LazyRef settingsLazy;
    public final LazyRef deviceLazy;
    public final LazyRef networkLazy;
    public final StateFlow2 loadingState;
    public final CombinedStateFlow combinedState;
    public final ArrayList itemList;
    public final DataFlow uiState;
    public final LinkedHashMap resultMap;
    public final ItemPredicate readOnlyState;
    public final LinkedHashMap pendingTransfers;

    public TransferViewModel() {
        // Each SYNCHRONIZED lazy is resolved on its first getValue, not here, so construction does
        // no dependency lookups.
        this.repositoryLazy = AdUtils.lazy(LazyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 17));
        this.settingsLazy = AdUtils.lazy(LazyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 18));
        this.deviceLazy = AdUtils.lazy(LazyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 19));
        this.networkLazy = AdUtils.lazy(LazyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 20));
        // Both LinkedHashMaps keep insertion order when iterated.
        this.pendingTransfers = new LinkedHashMap();
        StateFlow2 sortState = StateFlowFactory.create(SortOrder.DEFAULT);
        this.resultMap = new LinkedHashMap();
        // Paging starts at 0, sorting at SortOrder.DEFAULT and loading at false.
        StateFlow2 pageState = StateFlowFactory.create(0);
        this.loadingState = StateFlowFactory.create(Boolean.FALSE);
        ContinuationState flow = new ContinuationState(1, null);
        CombinedStateFlow combined = new CombinedStateFlow(sortState, pageState, flow);
        this.combinedState = combined;
        // Built on the same loadingState instance, so it sees every change made by resetLoading
        // and TransferSendActivity.initListeners.
        ItemPredicate predicate = new ItemPredicate(this.loadingState);
        this.readOnlyState = predicate;
        this.itemList = new ArrayList();
        DataFlow transformed = e_2.v0(pageState,
            new ResultFlow(null, this));
        this.uiState = e_2.C(transformed, DispatcherPool.background);
    }

    public final void resetLoading() {
        Object cur;
        StateFlow2 sf = this.loadingState;
        // Atomically switch the loading flag off.
        do {
            // The loop retries only when another writer changes the value between this read and
            // compareAndSet; the result is always false.
            cur = sf.getValue();
            boolean flag = ((Boolean) cur).booleanValue();
        } while (!sf.compareAndSet(cur, Boolean.FALSE));
    }

    public static void launchLoad(TransferViewModel model, Context context,
        ClickAction action) {
        // The list source is fixed to ListSource.DEFAULT; callers choose only the context and the
        // action.
        ListSource source = ListSource.DEFAULT;
        e_2.Z(
            ViewModelKt.getViewModelScope(model),
            DispatcherPool.background,
            null,
            new LoadJob(model, context, action, source, null),
            2
        );
    }

    public static final SortOption getConfig(TransferViewModel m) {
        // The first call resolves settingsLazy; a value that is not a SortOption fails here with
        // ClassCastException.
        return (SortOption) m.settingsLazy.getValue();
    }

    @Override
    public final ComponentScope getScope() {
        return BatteryInfoReader.getInstance();
    }
}
