/*
 * Coroutine-lambda object used as a two-argument callback: invoke builds a fresh copy through
 * create, runs its body at once with Unit, and the body does nothing beyond rethrowing a failed
 * result.
 */
package network;

import com.ralterix.android.ad.network.ApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// Default response handler: ignores the response
public final class ApiResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Arity 2 matches the Function2 shape; each call gets its own instance bound to the given
        // completion.
        ApiResponseLambda lambda =  new ApiResponseLambda(2, completion);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately and always returns Unit.INSTANCE, whatever the response.
        ApiResponseLambda lambda = (ApiResponseLambda) create((ApiResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj wraps a failure from a resumed step, its exception is thrown here; otherwise
        // nothing happens.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public ApiResponseLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
