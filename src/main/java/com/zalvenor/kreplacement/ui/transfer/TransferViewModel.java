/*
 * Holds the transfer screen's state: four Koin-backed dependencies resolved lazily under a lock, a
 * boolean loadingState flag with a read-only view, and flows derived from a sort order and a page
 * counter that exist only inside those flows. combinedState combines the sort order, the page
 * counter and a ContinuationState flow; uiState is built from the page counter and a ResultFlow
 * bound to this model, with the IO dispatcher. launchLoad starts a LoadJob against the view
 * model's scope, and resetLoading lowers the flag that TransferSendActivity.stopTransfer raises.
 */
package com.zalvenor.kreplacement.ui.transfer;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transfer.KoinDependencyProvider;
import app.transfer.ListSource;
import transfer.LoadJob;
import transfer.ResultFlow;

import lambdas.ContinuationState;

import org.koin.core.Koin;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import sort.SortOption;
import sort.SortOrder;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

import com.bumptech.glide.e_2;

public final class TransferViewModel extends ViewModel
    implements KoinComponent {

    public final Lazy repositoryLazy;
    public final Lazy settingsLazy;
    public final Lazy deviceLazy;
    public final Lazy networkLazy;
    public final MutableStateFlow loadingState;
    public final Flow combinedState;
    public final ArrayList itemList;
    public final Flow uiState;
    public final LinkedHashMap resultMap;
    public final StateFlow readOnlyState;
    public final LinkedHashMap pendingTransfers;

    public TransferViewModel() {
        // SYNCHRONIZED mode locks the first resolution, so concurrent first reads all receive the
        // same instance.
        this.repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 17));
        this.settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 18));
        this.deviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 19));
        this.networkLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 20));
        this.pendingTransfers = new LinkedHashMap();
        // sortState and pageState are locals, so after construction they are reached only through
        // combinedState and uiState.
        MutableStateFlow sortState = StateFlowKt.MutableStateFlow(SortOrder.DEFAULT);
        this.resultMap = new LinkedHashMap();
        MutableStateFlow pageState = StateFlowKt.MutableStateFlow(0);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        ContinuationState flow = new ContinuationState(1, null);
        Flow combined = FlowKt.combine(sortState, pageState, flow);
        this.combinedState = combined;
        // Collectors of readOnlyState can observe the loading flag but cannot write it; writes go
        // through loadingState.
        StateFlow predicate = FlowKt.asStateFlow(this.loadingState);
        this.readOnlyState = predicate;
        this.itemList = new ArrayList();
        Flow transformed = e_2.v0(pageState,
            new ResultFlow(null, this));
        this.uiState = e_2.C(transformed, Dispatchers.getIO());
    }

    public final void resetLoading() {
        Object cur;
        MutableStateFlow sf = this.loadingState;
        // Atomically switch the loading flag off.
        do {
            // The value read is discarded; compareAndSet retries until it wins, leaving the flag
            // false.
            cur = sf.getValue();
            boolean flag = ((Boolean) cur).booleanValue();
        } while (!sf.compareAndSet(cur, Boolean.FALSE));
    }

    public static void launchLoad(TransferViewModel model, Context context,
        Function1 action) {
        // Every load uses ListSource.DEFAULT; the caller picks only the context and the action.
        ListSource source = ListSource.DEFAULT;
        e_2.Z(
            ViewModelKt.getViewModelScope(model),
            Dispatchers.getIO(),
            null,
            new LoadJob(model, context, action, source, null),
            2
        );
    }

    public static final SortOption getConfig(TransferViewModel m) {
        // Reading settingsLazy here triggers its Koin resolution on the first call; the result is
        // cast to SortOption.
        return (SortOption) m.settingsLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
