package app.media.query;

import a7.p_2;

import androidx.paging.PagingSource;

import com.ralterix.android.filemanager.paging.MediaPagingSource;

import j7.c0_2;

import n6.m_2;

import coroutines.context.e_2;

import t6.i_2;

/**
 * Coroutine body of arity 2 bound to one paging source and one set of load params. create builds a
 * new instance carrying the same source and params for each continuation.
 */
public final class MediaPagingContinuation extends i_2 implements p_2 {
    public final MediaPagingSource source;
    public final PagingSource.LoadParams params;

    public MediaPagingContinuation(MediaPagingSource mediaPagingSource, PagingSource.LoadParams loadParams, e_2 continuation) {
        super(2, continuation);
        this.source = mediaPagingSource;
        this.params = loadParams;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new MediaPagingContinuation(this.source, this.params, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((MediaPagingContinuation) create((c0_2) scope, (e_2) continuation)).invokeSuspend(m_2.a);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        this.source.getClass();
        throw null;
    }
}
