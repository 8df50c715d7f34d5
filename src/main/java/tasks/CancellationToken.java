/*
 * Abstract token for checking cancellation and registering listeners for it.
 */
package tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(OnTokenCanceledListener onTokenCanceledListener);
}
