/*
 * Coroutine step that merges an ApiResult and a privacy-agreed flag into one Pair, with the flag
 * first and the result second. AdSwitchHandler casts the pair back in that order, so swapping it
 * would fail there with a ClassCastException.
 */
package app.adinit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import network.ApiResult;
import kotlin.ResultKt;

public final class SwitchConfigLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ApiResult config;
    public boolean privacyAgreed;

    public SwitchConfigLoader(int arity, Continuation continuation) {
        super(arity, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ApiResult apiResult = (ApiResult) obj;
        boolean agreed = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call builds a new instance to hold its two arguments, then runs the body at once;
        // it never suspends.
        SwitchConfigLoader switchConfigLoader = new SwitchConfigLoader(3, continuation);
        switchConfigLoader.config = apiResult;
        switchConfigLoader.privacyAgreed = agreed;
        return switchConfigLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.config;
        Boolean agreed = this.privacyAgreed;
        return new Pair(agreed, apiResult);
    }
}
