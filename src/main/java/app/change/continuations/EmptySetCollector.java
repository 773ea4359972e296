/*
 * Coroutine body that takes a Set and only rethrows a failed resume result before finishing with
 * Unit.
 */
package app.change.continuations;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class EmptySetCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySetCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The arity is fixed at 2 here, whatever the original instance was given, and the incoming
        // set is not kept.
        return new EmptySetCollector(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails at once if the first argument is not a Set, even though the value is then
        // discarded.
        EmptySetCollector collector = (EmptySetCollector) create((Set) obj, (Continuation) obj2);
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
