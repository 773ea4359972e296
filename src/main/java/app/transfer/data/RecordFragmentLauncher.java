/*
 * Runs with a coroutine scope as its receiver. It builds four collectors on the same fragment,
 * wraps each with RecordCollectors.block and passes each to e_2.Z together with that scope, in a
 * fixed order. invokeSuspend never suspends, so it returns as soon as the fourth call returns.
 */
package app.transfer.data;

import kotlin.ResultKt;
import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RecordFragmentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordListFragment fragment;
    public Object scope;

    public RecordFragmentLauncher(RecordListFragment recordListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recordListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecordFragmentLauncher recordFragmentLauncher = new RecordFragmentLauncher(this.fragment, continuation);
        // The scope arrives as the lambda's first argument and is kept here for invokeSuspend.
        recordFragmentLauncher.scope = value;
        return recordFragmentLauncher;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((RecordFragmentLauncher) create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RecordListFragment recordListFragment = this.fragment;
        // The null, null and 3 arguments are the same in all four calls; only the wrapped
        // collector differs.
        e_2.Z(coroutineScope, null, null, RecordCollectors.block(new RecordListCollector(recordListFragment)), 3);
        e_2.Z(coroutineScope, null, null, RecordCollectors.block(new RecordSourceCollector(recordListFragment)), 3);
        e_2.Z(coroutineScope, null, null, RecordCollectors.block(new RecordCountObserver(recordListFragment)), 3);
        e_2.Z(coroutineScope, null, null, RecordCollectors.block(new RecordSourceObserver(recordListFragment)), 3);
        return Unit.INSTANCE;
    }
}
