/*
 * Callback run when a cancellation token is canceled.
 */
package tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
