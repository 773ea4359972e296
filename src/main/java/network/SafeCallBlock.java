/*
 * Wraps a request in a coroutine that turns its outcome into an ApiResult. The response from block
 * goes to onResult, and toResult then maps it. Any exception on the way, including one passed in
 * on a resume, goes to errorBlock, and its answer is returned instead. Labels 0 to 2 record where
 * a resumed run picks up.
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

/**
 * safeCall's body: runs the request, hands its response to onResult and answers SuccessResult
 * with the data on code 200, else ErrorResult with the server's code and message. A throwable
 * goes to errorBlock, whose answer is returned.
 */
public final class SafeCallBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 while waiting for the request's answer, 2 while waiting for
     * onResult.
     */
    public int label;
    /**
     * Kept across the onResult suspension so that label 2 can build the result.
     */
    public ApiResponse response;
    public final Function1 block;
    public final Function2 onResult;
    /**
     * Maps a caught exception to the value returned in place of a result.
     */
    public final Function1 errorBlock;

    public SafeCallBlock(Function1 block, Function2 onResult, Function1 errorBlock, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.onResult = onResult;
        this.errorBlock = errorBlock;
    }

    /** The result for a response the server answered. */
    public static ApiResult toResult(ApiResponse response) {
        // Example: code 200 with data d gives SuccessResult(d); code 500 with msg m gives
        // ErrorResult wrapping BusinessException(500, m).
        if (response.getCode() == 200) {
            return new SuccessResult(response.getData());
        }
        return new ErrorResult(new BusinessException(response.getCode(), response.getMsg()));
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; only the three functions are carried into the new
        // instance.
        return new SafeCallBlock(block, onResult, errorBlock, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SafeCallBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The try covers every step, so a failure rethrown on a resume also reaches errorBlock.
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = block.invoke(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // An answer that came without suspending goes on to the shared response
                    // handling below, as does a resumed label 1.
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    // onResult finished after a suspension, and the stored response gives the
                    // result.
                    return toResult(response);
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            response = (ApiResponse) result;
            label = 2;
            if (onResult.invoke(response, this) == suspended) {
                return suspended;
            }
            return toResult(response);
        } catch (Exception e) {
            return errorBlock.invoke(e);
        }
    }
}
