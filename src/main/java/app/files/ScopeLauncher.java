/*
 * Starts two child jobs in the coroutine scope it is given, each with a collector bound to the
 * file list activity: an EditModeCountFlowCollector and an EditModeSizeFlowCollector. create
 * stores the scope argument so that invokeSuspend can pass it to com.bumptech.glide.e_2.Z for
 * both.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.FileListActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;

    public final FileListActivity activity;

    public ScopeLauncher(FileListActivity fileListActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fileListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScopeLauncher scopeLauncher = new ScopeLauncher(this.activity, continuation);
        scopeLauncher.scope = obj;
        return scopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FileListActivity fileListActivity = this.activity;
        // The count collector is handed over first and the size collector second; both calls pass
        // null for the two middle arguments and 3 as the last.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new EditModeCountFlowCollector(fileListActivity), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new EditModeSizeFlowCollector(fileListActivity), 3);
        return Unit.INSTANCE;
    }
}
