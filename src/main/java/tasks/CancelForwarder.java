/*
 * When a cancellation token fires, marks the task of the given TaskCompletionSource as canceled.
 */
package tasks;

final class CancelForwarder implements OnTokenCanceledListener {
    final TaskCompletionSource source;

    CancelForwarder(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // tasks.OnTokenCanceledListener
    public final void onCanceled() {
        TaskCompletionSource.getTaskImpl(this.source).setCanceled();
    }
}
