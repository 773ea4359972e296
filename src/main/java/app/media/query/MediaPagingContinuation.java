/*
 * Coroutine lambda for loading a page from a MediaPagingSource, holding the source and the
 * PagingSource.LoadParams it was built with. create copies both into a fresh instance bound to a
 * new continuation, and invoke then drives that instance through invokeSuspend.
 */
package app.media.query;

import kotlin.jvm.functions.Function2;

import androidx.paging.PagingSource;

import com.ralterix.android.filemanager.paging.MediaPagingSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class MediaPagingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPagingSource source;
    public final PagingSource.LoadParams params;

    public MediaPagingContinuation(MediaPagingSource mediaPagingSource, PagingSource.LoadParams loadParams, Continuation continuation) {
        super(2, continuation);
        this.source = mediaPagingSource;
        this.params = loadParams;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaPagingContinuation(this.source, this.params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((MediaPagingContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failed Result, before any
        // work is done with the source.
        ResultKt.throwOnFailure(result);
        this.source.getClass();
        throw null;
    }
}
