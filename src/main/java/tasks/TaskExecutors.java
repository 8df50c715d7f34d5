/*
 * Shared executors: MAIN_THREAD posts to the main looper, and DIRECT runs inline.
 */
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    static final Executor DIRECT = new DirectExecutor();
}
