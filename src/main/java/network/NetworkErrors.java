/*
 * Helpers that turn failed network calls into ErrorResult values and launch request blocks on
 * coroutines. toErrorResult logs the throwable and maps it to a BusinessException code and
 * message, preferring the server's JSON error body for HTTP failures other than 403. safeCall
 * fills in defaults the way Kotlin default arguments do before handing the block, callback and
 * error handler on, and requestAsFlow wraps a request in a flow run on the IO dispatcher.
 */
package network;

import com.ralterix.android.ad.network.ApiResponse;

import flows.WrappedFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public final class NetworkErrors {

    public static final ErrorResult toErrorResult(Throwable throwable) {
        Timber.Forest httpLogger = Timber.Forest;
        httpLogger.tag("CJAdSdk.AdHttp");
        httpLogger.e(throwable);
        ErrorResult result;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // A 403 skips body parsing; -100 is the code used for every failure whose code is not
            // taken from the server's body.
            if (httpException.code() == 403) {
                result = new ErrorResult(new BusinessException(-100, throwable.getMessage()));
            } else {
                Response<?> response = httpException.response();
                ResponseBody errorBody;
                if (response != null) {
                    errorBody = response.errorBody();
                } else {
                    errorBody = null;
                }
                if (errorBody != null) {
                    // Use the code and message of the server's error body when it can be parsed
                    try {
                        ApiResponse apiResponse = JsonConfig.gson.fromJson(errorBody.charStream(), ApiResponse.class);
                        // Gson returns null for an empty body, which falls back to -100 with the
                        // HTTP exception's message.
                        result = apiResponse != null ? new ErrorResult(new BusinessException(apiResponse.getCode(), apiResponse.getMsg()))
                                : new ErrorResult(new BusinessException(-100, throwable.getMessage()));
                    } catch (Exception parseError) {
                        // A malformed body reports the parser's message, not the HTTP one.
                        result = new ErrorResult(new BusinessException(-100, parseError.getMessage()));
                    }
                } else {
                    result = new ErrorResult(new BusinessException(-100, throwable.getMessage()));
                }
            }
        } else {
            result = new ErrorResult(new BusinessException(-100, throwable.getMessage()));
        }
        return result;
    }

    public static Object safeCall(Function1 block, Function2 onResult, Continuation continuation, int defaultsMask) {
        CoroutineDispatcher dispatcher;
        // Bit 2 set means no callback was given, so the do-nothing ApiResponseLambda is used; bit
        // 4 set selects the IO dispatcher, otherwise null is passed on.
        if ((defaultsMask & 2) != 0) {
            onResult = new ApiResponseLambda(2, null);
        }
        if ((defaultsMask & 4) != 0) {
            dispatcher = Dispatchers.getIO();
        } else {
            dispatcher = null;
        }
        DefaultErrorBlock errorBlock = DefaultErrorBlock.instance;
        Object result = com.bumptech.glide.e_2.z0(new SafeCallBlock(block, onResult, errorBlock, null), dispatcher, continuation);
        return result;
    }

    public static WrappedFlow requestAsFlow(Function1 block, Function2 onResult) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new WrappedFlow(com.bumptech.glide.e_2.C(FlowKt.flow(new RequestFlowLambda(block, onResult, null)), dispatcher), new TerminalLambda(3, null));
    }
}
