/*
 * Suspend block that calls a two-argument function with two lists it captured. create ignores the
 * scope argument and copies the callback and both lists into a new instance. invoke runs that copy
 * with Unit and returns Unit.
 */
package app.transfer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import kotlin.ResultKt;

public final class ListPairInvokeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List first;

    public final Function2 callback;

    public final List second;

    public ListPairInvokeJob(Function2 function2, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.callback = function2;
        this.first = list;
        this.second = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.first;
        List list2 = this.second;
        return new ListPairInvokeJob(this.callback, list, list2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListPairInvokeJob listPairInvokeJob = (ListPairInvokeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listPairInvokeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The lists are passed in constructor order, first then second. The callback's return
        // value is dropped, and an exception thrown by the callback propagates out of
        // invokeSuspend.
        this.callback.invoke(this.first, this.second);
        return Unit.INSTANCE;
    }
}
