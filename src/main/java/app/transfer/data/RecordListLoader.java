/*
 * Starts the activity's record-list collectors from inside a coroutine scope. create saves the
 * scope argument. invokeSuspend then passes EditModeCollector, SentSelectionCollector and
 * ModuleList, each bound to the same activity, to com.bumptech.glide.e_2.Z along with that scope.
 */
package app.transfer.data;

import com.zalvenor.kreplacement.ui.record.RecordListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * scope is the CoroutineScope given to create. The cast fails if another type is passed.
 */
public final class RecordListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RecordListActivity target;

    public RecordListLoader(RecordListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.target = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordListLoader loader = new RecordListLoader(target, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordListLoader loader = (RecordListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The scope comes from the field set in create, not from the invokeSuspend argument, which
        // only carries the resume result.
        CoroutineScope launchScope = (CoroutineScope) scope;
        RecordListActivity target = this.target;
        // All three calls share launchScope and the same trailing arguments, null, null and 3;
        // they differ only in the collector passed.
        com.bumptech.glide.e_2.Z(launchScope, null, null, new EditModeCollector(target, null), 3);
        com.bumptech.glide.e_2.Z(launchScope, null, null, new SentSelectionCollector(target, null), 3);
        com.bumptech.glide.e_2.Z(launchScope, null, null, new ModuleList(target, null), 3);
        return Unit.INSTANCE;
    }
}
