package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The token of a CancellationTokenSource: cancel() marks it once and calls each registered
 * listener; a listener registered after that is called at once.
 */
final class CancellationTokenImpl extends CancellationToken {
    private final List<OnTokenCanceledListener> listeners = new ArrayList<>();
    private boolean canceled;

    @Override
    public boolean isCancellationRequested() {
        synchronized (listeners) {
            return canceled;
        }
    }

    @Override
    public CancellationToken register(OnTokenCanceledListener listener) {
        synchronized (listeners) {
            if (!canceled) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onCanceled();
        return this;
    }

    public void cancel() {
        List<OnTokenCanceledListener> toCall;
        synchronized (listeners) {
            if (canceled) {
                return;
            }
            canceled = true;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnTokenCanceledListener listener : toCall) {
            listener.onCanceled();
        }
    }
}
