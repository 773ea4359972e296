package j7;

import android.content.ComponentCallbacks;

import java.io.Closeable;

import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Static helpers merged into one class: Kotlin's null and equality checks, closeFinally,
 * mapCapacity, Job.invokeOnCompletion with default arguments and the Koin scope of an Android
 * component.
 */
public final class e0_2 {

    private e0_2() {
    }

    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void u(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static int S(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * invokeOnCompletion with Kotlin's default-argument mask: bit 1 drops onCancelling (false);
     * invokeImmediately keeps its default, true.
     */
    public static DisposableHandle P(Job job, boolean onCancelling, Function1 handler, int mask) {
        if ((mask & 1) != 0) {
            onCancelling = false;
        }
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static Scope L(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
