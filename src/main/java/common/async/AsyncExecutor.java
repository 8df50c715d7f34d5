/*
 * Abstraction that runs a value-producing task and returns the task's result to the caller.
 */
package common.async;

public interface AsyncExecutor {
    interface Task<T> {
        T run();
    }

    <T> T execute(Task<T> task);
}
