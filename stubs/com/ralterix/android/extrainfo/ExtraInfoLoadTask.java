// Stand-in for the in-house filing-info SDK com.ralterix.android.extrainfo (can't be had here).
package com.ralterix.android.extrainfo;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the in-house filing-info SDK (com.ralterix.android.extrainfo), which can't be had
 * here: the coroutine body that loads the filing entries and shows them (launched in the page's
 * scope).
 */
public final class ExtraInfoLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraInfoLoader loader;
    public final Function1 onClick;
    public final String projectId;
    public final String appClient;

    public ExtraInfoLoadTask(ExtraInfoLoader loader, Function1 onClick, String projectId, String appClient,
            Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.onClick = onClick;
        this.projectId = projectId;
        this.appClient = appClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExtraInfoLoadTask(loader, onClick, projectId, appClient, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExtraInfoLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<ExtraInfoLayout.ExtraInfo> items = loader.load(projectId, appClient);
        loader.show(items, onClick);
        return Unit.INSTANCE;
    }
}
