/*
 * Callback that each queued dispatcher implements to receive a finished task.
 */
package tasks;

interface CompletionListener<TResult> {
    void dispatch(Task task);
}
