/*
 * Handles each list delivered to it by starting a load of that list into the activity's
 * ImportAdapter. create stores the incoming value in items, and the body reads it back as a List.
 * An empty list is skipped. A non-empty one goes with the adapter into a new ImportListLoadJob,
 * which is passed to e_2.Z along with what e_2.b returns for the IO dispatcher.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.ImportAdapter;
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import kotlin.ResultKt;

public final class ImportListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invoke casts its first argument to List before passing it in.
     */
    public Object items;

    public final ImportDetailActivity activity;

    public ImportListCollector(ImportDetailActivity importDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = importDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportListCollector importListCollector = new ImportListCollector(this.activity, continuation);
        importListCollector.items = obj;
        return importListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportListCollector importListCollector = (ImportListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        importListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        if (!list.isEmpty()) {
            ImportAdapter importAdapter = this.activity.adapter;
            if (importAdapter != null) {
                // Loads the list in a separate background scope.
                com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new ImportListLoadJob(list, importAdapter, null), 3);
            } else {
                // A null adapter means the activity's lateinit field was never set; this throws
                // UninitializedPropertyAccessException naming it, and nothing is loaded.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
