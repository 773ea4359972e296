package network;

import com.ralterix.android.ad.network.ApiResponse;

import async.Resumable;

import coroutine.SuspendBlock;

import function.SuspendFunction2;

import lang.UnitValue;

// Default response handler: ignores the response
public final class ApiResponseLambda extends SuspendBlock implements SuspendFunction2 {
    @Override
    public final Resumable create(Object obj, Resumable completion) {
        ApiResponseLambda lambda =  new ApiResponseLambda(2, completion);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately and always returns UnitValue.instance, whatever the response.
        ApiResponseLambda lambda = (ApiResponseLambda) create((ApiResponse) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        return UnitValue.instance;
    }

    public ApiResponseLambda(int arity, Resumable completion) {
        super(arity, completion);
    }
}
