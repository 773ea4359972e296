package t7;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Static helpers merged into one class: lazy, the intercepted continuation, cancellation handlers
 * and list copies.
 */
public final class b_2 {

    private b_2() {
    }

    public static <T> Lazy<T> A(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static Continuation s(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void t(CancellableContinuation<?> continuation, Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }

    /**
     * A read-only copy of the list.
     */
    public static <T> List<T> I(List<? extends T> list) {
        return CollectionsKt.toList(list);
    }

    /**
     * A mutable copy of the list.
     */
    public static <T> List<T> d(List<? extends T> list) {
        return CollectionsKt.toMutableList(list);
    }
}
