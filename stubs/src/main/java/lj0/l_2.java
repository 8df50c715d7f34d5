// Stand-in: lj0.l_2 is RxJava 2's io.reactivex.Maybe under a shortened name; its short members hand
// on to the Maybe operators they stand for.
package lj0;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public abstract class l_2<T> extends Maybe<T> implements o_2<T> {

    /** The given source as an l_2: itself when it already is one, else an l_2 that hands on to it. */
    @SuppressWarnings("unchecked")
    public static <T> l_2<T> wrapped(MaybeSource<T> source) {
        if (source instanceof l_2) {
            return (l_2<T>) source;
        }
        return new Wrapper<>(source);
    }

    private static final class Wrapper<T> extends l_2<T> {
        private final MaybeSource<T> source;

        Wrapper(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }

    /** fromCallable */
    public static <T> l_2<T> e(java.util.concurrent.Callable<? extends T> callable) {
        return wrapped(Maybe.<T>fromCallable(callable));
    }

    /** empty */
    public static <T> l_2<T> d() {
        return wrapped(Maybe.<T>empty());
    }

    /** subscribe(onSuccess, onError) */
    public final io.reactivex.disposables.Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** subscribeOn */
    public final l_2<T> j(Scheduler scheduler) {
        return wrapped(subscribeOn(scheduler));
    }
}
