/*
 * Creates threads through a delegate factory. Each runnable is wrapped in an ActionRunnable tied
 * to this factory, and each thread is named with the prefix and a running count.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.mediation.bridge.ActionRunnable;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final UncaughtThrowableStrategy dispatcher;
    public final String prefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(ThreadFactory delegateFactory, String str, boolean z8) {
        UncaughtThrowableStrategy defaultDispatcher = ThreadPoolDefaults.DEFAULT_DISPATCHER;
        this.threadCount = new AtomicInteger();
        this.delegate = delegateFactory;
        this.prefix = str;
        // The uncaught-throwable strategy is always the default from ThreadPoolDefaults, whatever
        // the caller passes.
        this.dispatcher = defaultDispatcher;
        this.daemon = z8;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread threadNewThread = this.delegate.newThread(new ActionRunnable(12, this, runnable));
        // The counter starts at 0, so prefix source gives glide-source-thread-0, then
        // glide-source-thread-1, and so on.
        threadNewThread.setName("glide-" + this.prefix + "-thread-" + this.threadCount.getAndIncrement());
        return threadNewThread;
    }
}
