/*
 * Handles each boolean passed to it by reshaping the record list screen's adapters. True removes
 * the feed ad adapter from the concatenated list and turns selection mode on in both record
 * adapters. False puts the feed ad adapter back at position 1 and turns selection mode off. The
 * create method stores the boolean on a fresh instance, and invoke then runs invokeSuspend, which
 * works directly on the fragment's fields.
 */
package app.transfer.data;

import androidx.recyclerview.widget.ConcatAdapter;

import kotlin.ResultKt;
import com.zalvenor.kreplacement.ui.record.FeedAdAdapter;
import com.zalvenor.kreplacement.ui.record.RecordAdapter;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FeedAdToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListFragment fragment;
    /**
     * Holds the boolean for one run; create sets it on the fresh instance whose invokeSuspend
     * reads it.
     */
    public boolean enabled;

    public FeedAdToggleCollector(RecordListFragment recordListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FeedAdToggleCollector feedAdToggleCollector = new FeedAdToggleCollector(this.fragment, continuation);
        feedAdToggleCollector.enabled = ((Boolean) value).booleanValue();
        return feedAdToggleCollector;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((FeedAdToggleCollector) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure. The body has no suspension points, so it
        // runs straight through.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        RecordListFragment recordListFragment = this.fragment;
        if (enabled) {
            ConcatAdapter concatAdapter = recordListFragment.concatAdapter;
            // Each adapter is a property that may not be set yet. Reading it before the fragment
            // assigns it throws UninitializedPropertyAccessException, so the throw null after it
            // is never reached.
            if (concatAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            FeedAdAdapter feedAdAdapter = recordListFragment.feedAdAdapter;
            if (feedAdAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedAdAdapter");
                throw null;
            }
            concatAdapter.removeAdapter(feedAdAdapter);
            RecordAdapter recordAdapter = recordListFragment.recordAdapter1;
            if (recordAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordAdapter1");
                throw null;
            }
            // The adapter only flips and redraws when the mode actually changes, so a repeated
            // true causes no rebind. The full-range change carries payload 101 to the adapter's
            // payload-aware bind.
            if (!recordAdapter.selectionMode) {
                recordAdapter.selectionMode = true;
                recordAdapter.notifyItemRangeChanged(0, recordAdapter.getItemCount(), 101);
            }
            RecordAdapter recordAdapter2 = recordListFragment.recordAdapter2;
            if (recordAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordAdapter2");
                throw null;
            }
            if (!recordAdapter2.selectionMode) {
                recordAdapter2.selectionMode = true;
                recordAdapter2.notifyItemRangeChanged(0, recordAdapter2.getItemCount(), 101);
            }
        } else {
            ConcatAdapter concatAdapter2 = recordListFragment.concatAdapter;
            if (concatAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            FeedAdAdapter feedAdAdapter2 = recordListFragment.feedAdAdapter;
            if (feedAdAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedAdAdapter");
                throw null;
            }
            // Index 1 puts the feed ads right after the first adapter in the concatenated list, so
            // that first adapter must already be present.
            concatAdapter2.addAdapter(1, feedAdAdapter2);
            RecordAdapter recordAdapter3 = recordListFragment.recordAdapter1;
            if (recordAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordAdapter1");
                throw null;
            }
            if (recordAdapter3.selectionMode) {
                recordAdapter3.selectionMode = false;
                recordAdapter3.notifyItemRangeChanged(0, recordAdapter3.getItemCount(), 101);
            }
            RecordAdapter recordAdapter4 = recordListFragment.recordAdapter2;
            if (recordAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordAdapter2");
                throw null;
            }
            if (recordAdapter4.selectionMode) {
                recordAdapter4.selectionMode = false;
                recordAdapter4.notifyItemRangeChanged(0, recordAdapter4.getItemCount(), 101);
            }
        }
        return Unit.INSTANCE;
    }
}
