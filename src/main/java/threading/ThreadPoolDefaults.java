/*
 * Holds the default uncaught-throwable strategy used when thread factories are built.
 */
package threading;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

public interface ThreadPoolDefaults {
    public static final UncaughtThrowableStrategy DEFAULT_DISPATCHER = UncaughtThrowableStrategy.DEFAULT;
}
