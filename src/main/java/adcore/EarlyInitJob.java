/*
 * Uses the same suspend-block pattern. At label 0 it checks the cache and, if no OAID is stored,
 * asks UMConfigure for one and waits on a SafeContinuation. Label 1 is the resume once
 * OaidCallback answers.
 */
package adcore;

import app.adinit.OaidCallback;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.umeng.commonsdk.UMConfigure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the device's OAID once, when none is stored yet, and waits for the answer; OaidCallback
 * stores a non-empty one in AdLocalCache.
 */
public final class EarlyInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public EarlyInitJob(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The arity is fixed at 2, the block's argument count, whatever arity the first instance
        // got.
        return new EarlyInitJob(2, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EarlyInitJob) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Any stored OAID, even one character long, ends the job at once without a
                // request.
                if (AdLocalCache.INSTANCE.getOaid().length() != 0) {
                    return Unit.INSTANCE;
                }
                label = 1;
                // SafeContinuation lets the callback resume this coroutine once, from any thread.
                // getOrThrow returns the answer directly if it has already come, else
                // COROUTINE_SUSPENDED.
                SafeContinuation<Object> answer = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
                // The current time goes to the callback together with the continuation it must
                // resume.
                UMConfigure.getOaid(AdSdk.context, new OaidCallback(System.currentTimeMillis(), answer));
                if (answer.getOrThrow() == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
