package app.rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Wraps an Observer and serializes the onNext, onError and onComplete calls.
 * <p>
 * <p>Note that this class does not attempt to keep a lock for the duration of an Observer's
 * method to ensure correctly ordered sequential calls but rather
 * it does allow having another thread to work on the queue while a
 * previous thread is blocked somewhere in the middle of the
 * call to its Observer. That is, the lock is served with higher priority
 * to the queue-drain than to the actual Observer calls.</p>
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    final boolean delayError;

    Disposable upstream;

    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the unlocked fast-path checks see a terminal event that another thread set under
     * the lock.
     */
    volatile boolean done;

    /**
     * Construct a SerializedObserver by wrapping the given actual Observer.
     *
     * @param downstream the actual Observer, not null (not verified)
     */
    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * Construct a SerializedObserver by wrapping the given actual Observer.
     *
     * @param downstream the actual Observer, not null (not verified)
     * @param delayError if true, an error is queued behind the pending events instead of replacing them
     */
    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // Null items become an error: upstream is disposed first so nothing more arrives, then the
        // NPE goes through the serialized onError path.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is emitting, so the item is queued, and that thread's drain loop
            // delivers it in order.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination go to the global RxJavaPlugins handler instead of being
        // dropped.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);

                    // With delayError the error is queued behind pending items; otherwise it takes
                    // the queue's first slot, so the drain reaches it before them.
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }

                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
        // no need to drain here as there is no more events coming in this state
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * emitting is cleared only under the lock while the queue is null, so a concurrent caller
     * either queues before that or emits itself afterwards.
     */
    void drain() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // accept returns true once a terminal notification was delivered; emitting then stays
            // true, so later calls only queue.
            if (q.accept(downstream)) {
                return;
            }
        }
    }
}
