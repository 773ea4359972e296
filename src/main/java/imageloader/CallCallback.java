/*
 * Bridges an OkHttp Call to a suspended continuation: the response or failure resumes it, and
 * invoke cancels the call.
 */
package imageloader;

import java.io.IOException;

import functions.ClickAction;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;

import lang.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.ResultKt;

public final class CallCallback implements Callback, ClickAction {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallCallback(Call call, CancellableContinuationImpl cancellableContinuation) {
        this.call = call;
        this.continuation = cancellableContinuation;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            this.call.cancel();
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Once the call is cancelled, the failure is dropped and the continuation is not resumed
        // from here. Otherwise it resumes with a failure result wrapping the IOException.
        if (!call.isCanceled()) {
            this.continuation.resumeWith(ResultKt.createFailure(iOException));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any response resumes the continuation as a success, whatever its status code.
        this.continuation.resumeWith(response);
    }
}
