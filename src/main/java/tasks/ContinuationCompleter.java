/*
 * Links a success continuation to a follow-on task. dispatch runs the continuation on the chosen
 * executor through ContinuationRunnable. The task the continuation returns then reports back
 * through the listener methods, which copy its success, failure or cancellation into
 * completionSource.
 */
package tasks;

import java.util.concurrent.Executor;

final class ContinuationCompleter<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, CompletionListener {
    private final Executor executor;
    private final SuccessContinuation continuation;
    private final TaskImpl completionSource;

    public ContinuationCompleter(Executor executor, SuccessContinuation successContinuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = successContinuation;
        this.completionSource = taskImpl;
    }

    /**
     * Static accessor that ContinuationRunnable uses to reach the continuation.
     */
    static SuccessContinuation getContinuation(ContinuationCompleter continuationCompleter) {
        return continuationCompleter.continuation;
    }

    @Override // tasks.OnCanceledListener
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override // tasks.CompletionListener
    public final void dispatch(Task task) {
        // The continuation never runs inline here; it always starts on executor.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }
}
