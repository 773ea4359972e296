/*
 * Runs the body of a flow that reports a request's progress: first a loading result, then the
 * result built from the response. invokeSuspend moves from one step to the next and returns early
 * whenever a call suspends. It stores the next label first, so the next resume starts at the right
 * step. create sets the collector before the body runs. The response is held in a field across the
 * onResult suspension.
 */
package network;

import com.ralterix.android.ad.network.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * requestAsFlow's body: emits LoadingResult, runs the request, hands its response to onResult and
 * emits SafeCallBlock's result for it. A throwable leaves the flow for requestAsFlow's catch.
 */
public final class RequestFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 1 once loading has been emitted, 2 once the request has answered, 3 once
     * onResult has finished, and 4 once the final emit has finished.
     */
    public int label;
    /**
     * The FlowCollector that both emits go to; create sets it.
     */
    public Object collector;
    /**
     * Kept so the step after onResult can still read the response after a suspension.
     */
    public ApiResponse response;
    /**
     * The request; its answer is cast to ApiResponse, so it must give one.
     */
    public final Function1 block;
    /**
     * Sees the response before its result is emitted.
     */
    public final Function2 onResult;

    public RequestFlowLambda(Function1 block, Function2 onResult, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invoke goes through create, so every run starts from a new instance at label 0.
        RequestFlowLambda lambda = new RequestFlowLambda(block, onResult, continuation);
        lambda.collector = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((RequestFlowLambda) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each step falls through to the next unless it suspends; a resumed step starts at its label.
        FlowCollector flowCollector = (FlowCollector) collector;
        switch (label) {
            case 0:
                // On the first run the result is the Unit from invoke; on a resume, throwOnFailure
                // rethrows a failure that was passed in.
                ResultKt.throwOnFailure(result);
                label = 1;
                if (flowCollector.emit(new LoadingResult(), this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // If the request suspends, its answer comes back later as the result at label 2.
                result = block.invoke(this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                response = (ApiResponse) result;
                label = 3;
                if (onResult.invoke(response, this) == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                label = 4;
                // SafeCallBlock.toResult picks the result: code 200 gives SuccessResult, and any
                // other code gives ErrorResult.
                if (flowCollector.emit(SafeCallBlock.toResult(response), this) == suspended) {
                    return suspended;
                }
                // Reached when the final emit did not suspend; after a suspended emit, the run
                // ends at label 4 instead.
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
