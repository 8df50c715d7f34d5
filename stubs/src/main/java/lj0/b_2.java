// Stand-in: lj0.b_2 is RxJava 2's io.reactivex.Completable under a shortened name. Each short member
// hands on to the Completable operator it stands for (p is fromAction, B is subscribe, ...).
package lj0;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public abstract class b_2 extends Completable implements g_2 {

    /** The body given to create (h): it receives the emitter as a c_2. */
    public interface OnSubscribe {
        void subscribe(c_2 emitter) throws Exception;
    }

    /** The given source as a b_2: itself when it already is one, else a b_2 that hands on to it. */
    public static b_2 wrapped(CompletableSource source) {
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new Wrapper(source);
    }

    private static final class Wrapper extends b_2 {
        private final CompletableSource source;

        Wrapper(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }

    // ---- static factories ----

    /** complete */
    public static b_2 f() {
        return wrapped(Completable.complete());
    }

    /** create */
    public static b_2 h(OnSubscribe body) {
        return wrapped(Completable.create(emitter -> body.subscribe(c_2.of(emitter))));
    }

    /** defer */
    public static b_2 i(Callable<? extends CompletableSource> supplier) {
        return wrapped(Completable.defer(supplier));
    }

    /** error */
    public static b_2 o(Throwable error) {
        return wrapped(Completable.error(error));
    }

    /** fromAction */
    public static b_2 p(Action action) {
        return wrapped(Completable.fromAction(action));
    }

    /** fromCallable */
    public static b_2 q(Callable<?> callable) {
        return wrapped(Completable.fromCallable(callable));
    }

    // ---- operators ----

    /** andThen(CompletableSource) */
    public final b_2 c(CompletableSource next) {
        return wrapped(andThen(next));
    }

    /** andThen(ObservableSource) */
    public final <T> q_2<T> d(ObservableSource<T> next) {
        return q_2.wrapped(andThen(next));
    }

    /** andThen(SingleSource) */
    public final <T> z_2<T> e(io.reactivex.SingleSource<T> next) {
        return z_2.wrapped(andThen(next));
    }

    /** doOnComplete */
    public final b_2 k(Action onComplete) {
        return wrapped(doOnComplete(onComplete));
    }

    /** onErrorComplete */
    public final b_2 v() {
        return wrapped(onErrorComplete());
    }

    /** doFinally */
    public final b_2 j(Action onFinally) {
        return wrapped(doFinally(onFinally));
    }

    /** doOnError */
    public final b_2 l(Consumer<? super Throwable> onError) {
        return wrapped(doOnError(onError));
    }

    /** doOnSubscribe */
    public final b_2 n(Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return wrapped(doOnSubscribe(onSubscribe));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable z() {
        return subscribe();
    }

    /** subscribe(onComplete) */
    public final io.reactivex.disposables.Disposable A(Action onComplete) {
        return subscribe(onComplete);
    }

    /** subscribe(onComplete, onError) */
    public final io.reactivex.disposables.Disposable B(Action onComplete, Consumer<? super Throwable> onError) {
        return subscribe(onComplete, onError);
    }

    /** subscribeOn */
    public final b_2 D(Scheduler scheduler) {
        return wrapped(subscribeOn(scheduler));
    }

    /** toSingleDefault */
    public final <T> z_2<T> H(T completionValue) {
        return z_2.wrapped(toSingleDefault(completionValue));
    }

    /** toSingle */
    public final <T> z_2<T> G(Callable<? extends T> completionValueSupplier) {
        return z_2.wrapped(toSingle(completionValueSupplier));
    }
}
