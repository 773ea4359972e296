package threading;

import executor.ThreadPoolDispatcher;

public interface ThreadPoolDefaults {
    /**
     * One dispatcher shared by every NamedThreadFactory.
     */
    public static final ThreadPoolDispatcher DEFAULT_DISPATCHER = new ThreadPoolDispatcher(4);
}
