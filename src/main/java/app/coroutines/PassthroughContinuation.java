/*
 * Continuation step whose invokeSuspend rethrows a failed result and otherwise returns the
 * incoming value unchanged.
 */
package app.coroutines;

import coroutines.context.e_2;
import t6.g_2;
import kotlin.ResultKt;

public final class PassthroughContinuation extends g_2 {
  public PassthroughContinuation(e_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    return obj;
  }
}
