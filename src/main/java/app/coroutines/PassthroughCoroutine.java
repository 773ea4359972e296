/*
 * Coroutine step built from a continuation and an explicit context; invokeSuspend rethrows a
 * failed result and returns any other value unchanged.
 */
package app.coroutines;

import coroutines.context.e_2;
import coroutines.context.j_2;
import kotlin.ResultKt;

public final class PassthroughCoroutine extends t6.c {
  public PassthroughCoroutine(e_2 continuation, j_2 coroutineContext) {
    super(continuation, coroutineContext);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    return obj;
  }
}
