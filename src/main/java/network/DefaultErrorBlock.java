package network;

import kotlin.jvm.functions.Function1;

/**
 * safeCall's error handler: every throwable of the call becomes NetworkErrors.toErrorResult's
 * failure.
 */
public final class DefaultErrorBlock implements Function1<Object, Object> {
    public static final DefaultErrorBlock instance = new DefaultErrorBlock();

    @Override
    public final Object invoke(Object throwable) {
        return NetworkErrors.toErrorResult((Throwable) throwable);
    }
}
