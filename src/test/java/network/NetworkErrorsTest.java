package network;

import static org.junit.Assert.assertEquals;

import com.ralterix.android.ad.network.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The ad server's answers and failures as the ad code gets them (the ad switch at start, the reward video). */
public class NetworkErrorsTest {
    static Object safeCall(Function1 request) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> NetworkErrors.safeCall(request, null, continuation, 6));
    }

    static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    static ErrorResult error(int code, String message) {
        return new ErrorResult(new BusinessException(code, message));
    }

    @Test
    public void answersAndFailuresBecomeResults() throws InterruptedException {
        assertEquals(new SuccessResult("video"), safeCall(c -> new ApiResponse<>(200, "ok", "video")));
        assertEquals(error(500, "busy"), safeCall(c -> new ApiResponse<>(500, "busy", null)));
        // a failed HTTP status carries the server's code and message in its body, except a 403
        String body = "{\"code\":7,\"msg\":\"no ads\",\"data\":null}";
        assertEquals(error(7, "no ads"), safeCall(c -> { throw httpError(400, body); }));
        assertEquals(error(-100, "HTTP 403 Response.error()"), safeCall(c -> { throw httpError(403, body); }));
        assertEquals(-100, ((ErrorResult) safeCall(c -> { throw httpError(502, "<html>"); })).error.errorCode);
        assertEquals(error(-100, "unreachable"), safeCall(c -> { throw new IllegalStateException("unreachable"); }));
    }

    @Test
    public void aFailedRequestFlowEndsOnItsError() throws InterruptedException {
        Function1 request = c -> { throw new IllegalStateException("unreachable"); };
        List<?> results = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.toList(NetworkErrors.requestAsFlow(request, new ApiResponseLambda(2, null)), new ArrayList<>(), continuation));
        // the failure cancels flowOn's buffer, so the LoadingResult before it may or may not arrive
        assertEquals(error(-100, "unreachable"), results.get(results.size() - 1));
    }
}
