package network;

import com.ralterix.android.ad.network.ApiResponse;

import async.Resumable;

import dispatch.TaskDispatcher;

import flows.FlowEmitter;
import flows.WrappedFlow;

import function.ClickAction;
import function.SuspendFunction2;

import http.HttpReply;
import http.HttpStatusException;

import logging.AdLogger;
import logging.HttpLogger;
import logging.LoggerConfig;
import logging.LoggerHolder;

import okhttp3.ResponseBody;

import support.DispatcherHolder;

public final class NetworkErrors {

    /**
     * Logs every throwable, then maps it to a failure. Code -100 stands for every failure that
     * carries no server code.
     */
    public static final ErrorResult toErrorResult(Throwable throwable) {
        LoggerConfig config = AdLogger.config;
        HttpLogger httpLogger = LoggerHolder.logger;
        httpLogger.tag("CJAdSdk.AdHttp");
        httpLogger.error(throwable);
        ErrorResult result;
        if (throwable instanceof HttpStatusException) {
            HttpStatusException httpException = (HttpStatusException) throwable;
            // A 403 response is never parsed and always becomes -100 with the exception message.
            if (httpException.code == 403) {
                result = new ErrorResult(new BusinessException(-100, throwable.getMessage()));
            } else {
                HttpReply response = httpException.response;
                ResponseBody errorBody;
                if (response != null) {
                    errorBody = response.errorBody;
                } else {
                    errorBody = null;
                }
                if (errorBody != null) {
                    // Use the code and message of the server's error body when it can be parsed
                    try {
                        // The server's code and message are used only when the body parses to a
                        // non-null ApiResponse. On a parse failure, the parser's message replaces
                        // the original one.
                        ApiResponse apiResponse = JsonConfig.gson.fromJson(errorBody.charStream(), ApiResponse.class);
                        result = apiResponse != null ? new ErrorResult(new BusinessException(apiResponse.getCode(), apiResponse.getMsg()))
                                : new ErrorResult(new BusinessException(-100, throwable.getMessage()));
                    } catch (Exception parseError) {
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

    /**
     * Bit 2 of defaultsMask swaps in the handler that ignores the response. Bit 4 selects the
     * background dispatcher, otherwise null is passed. For example, a mask of 6 sets both.
     */
    public static Object safeCall(ClickAction block, SuspendFunction2 onResult, Resumable continuation, int defaultsMask) {
        TaskDispatcher dispatcher;
        if ((defaultsMask & 2) != 0) {
            onResult = new ApiResponseLambda(2, null);
        }
        if ((defaultsMask & 4) != 0) {
            dispatcher = DispatcherHolder.background;
        } else {
            dispatcher = null;
        }
        DefaultErrorBlock errorBlock = DefaultErrorBlock.instance;
        Object result = com.bumptech.glide.e_2.z0(new SafeCallBlock(block, onResult, errorBlock, null), dispatcher, continuation);
        return result;
    }

    public static WrappedFlow requestAsFlow(ClickAction block, SuspendFunction2 onResult) {
        TaskDispatcher dispatcher = DispatcherHolder.background;
        // Always runs on the background dispatcher, with no way to choose another.
        return new WrappedFlow(com.bumptech.glide.e_2.C(new FlowEmitter(new RequestFlowLambda(block, onResult, null)), dispatcher), new TerminalLambda(3, null));
    }
}
