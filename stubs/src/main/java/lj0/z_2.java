// Stand-in: lj0.z_2 is RxJava 2's io.reactivex.Single under a shortened name. Each short member
// hands on to the Single operator it stands for (B is map, s is flatMap, M is subscribeOn, ...).
package lj0;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class z_2<T> extends Single<T> implements f0_2<T> {

    /** The body given to create (h): it receives the emitter as a b0_2. */
    public interface OnSubscribe<T> {
        void subscribe(b0_2<T> emitter) throws Exception;
    }

    /** The given source as a z_2: itself when it already is one, else a z_2 that hands on to it. */
    @SuppressWarnings("unchecked")
    public static <T> z_2<T> wrapped(SingleSource<T> source) {
        if (source instanceof z_2) {
            return (z_2<T>) source;
        }
        return new Wrapper<>(source);
    }

    private static final class Wrapper<T> extends z_2<T> {
        private final SingleSource<T> source;

        Wrapper(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }

    // ---- static factories ----

    /** create */
    public static <T> z_2<T> h(OnSubscribe<T> body) {
        return wrapped(Single.create(emitter -> body.subscribe(b0_2.of(emitter))));
    }

    /** defer */
    public static <T> z_2<T> i(Callable<? extends SingleSource<? extends T>> supplier) {
        return wrapped(Single.defer(supplier));
    }

    /** error */
    public static <T> z_2<T> q(Throwable error) {
        return wrapped(Single.error(error));
    }

    /** fromCallable */
    public static <T> z_2<T> x(Callable<? extends T> callable) {
        return wrapped(Single.fromCallable(callable));
    }

    /** just */
    public static <T> z_2<T> z(T item) {
        return wrapped(Single.just(item));
    }

    /** timer */
    public static z_2<Long> N(long delay, TimeUnit unit) {
        return wrapped(Single.timer(delay, unit));
    }

    /** zip over an Iterable of sources */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R> z_2<R> U(Iterable<?> sources, Function<? super Object[], ? extends R> zipper) {
        return wrapped(Single.zip((Iterable) sources, zipper));
    }

    /** zip of five */
    public static <T1, T2, T3, T4, T5, R> z_2<R> W(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            SingleSource<? extends T3> s3, SingleSource<? extends T4> s4, SingleSource<? extends T5> s5,
            Function5<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? extends R> zipper) {
        return wrapped(Single.zip(s1, s2, s3, s4, s5, zipper));
    }

    /** zip of four */
    public static <T1, T2, T3, T4, R> z_2<R> X(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            SingleSource<? extends T3> s3, SingleSource<? extends T4> s4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
        return wrapped(Single.zip(s1, s2, s3, s4, zipper));
    }

    /** zip of three */
    public static <T1, T2, T3, R> z_2<R> Y(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            SingleSource<? extends T3> s3, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return wrapped(Single.zip(s1, s2, s3, zipper));
    }

    /** zip of two */
    public static <T1, T2, R> z_2<R> Z(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrapped(Single.zip(s1, s2, zipper));
    }

    // ---- operators ----

    /** subscribe(onSuccess, onError) */
    public final io.reactivex.disposables.Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    /** doFinally */
    public final z_2<T> l(Action onFinally) {
        return wrapped(doFinally(onFinally));
    }

    /** doOnError */
    public final z_2<T> m(Consumer<? super Throwable> onError) {
        return wrapped(doOnError(onError));
    }

    /** doOnSubscribe */
    public final z_2<T> o(Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return wrapped(doOnSubscribe(onSubscribe));
    }

    /** doOnSuccess */
    public final z_2<T> p(Consumer<? super T> onSuccess) {
        return wrapped(doOnSuccess(onSuccess));
    }

    /** flatMap */
    public final <R> z_2<R> s(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrapped(flatMap(mapper));
    }

    /** flatMapCompletable */
    public final b_2 t(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.wrapped(flatMapCompletable(mapper));
    }

    /** flatMapObservable */
    public final <R> q_2<R> v(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return q_2.wrapped(flatMapObservable(mapper));
    }

    /** flattenAsObservable */
    public final <U> q_2<U> w(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        return q_2.wrapped(flattenAsObservable(mapper));
    }

    /** ignoreElement */
    public final b_2 y() {
        return b_2.wrapped(ignoreElement());
    }

    /** map */
    public final <R> z_2<R> B(Function<? super T, ? extends R> mapper) {
        return wrapped(map(mapper));
    }

    /** observeOn */
    public final z_2<T> C(Scheduler scheduler) {
        return wrapped(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final z_2<T> D(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        return wrapped(onErrorResumeNext(resumeFunction));
    }

    /** onErrorReturn */
    public final z_2<T> E(Function<Throwable, ? extends T> resumeFunction) {
        return wrapped(onErrorReturn(resumeFunction));
    }

    /** onErrorReturnItem */
    public final z_2<T> F(T value) {
        return wrapped(onErrorReturnItem(value));
    }

    /** subscribe(onSuccess) */
    public final io.reactivex.disposables.Disposable K(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess);
    }

    /** subscribeOn */
    public final z_2<T> M(Scheduler scheduler) {
        return wrapped(subscribeOn(scheduler));
    }

    /** toMaybe */
    public final l_2<T> Q() {
        return l_2.wrapped(toMaybe());
    }

    /** toObservable */
    public final q_2<T> R() {
        return q_2.wrapped(toObservable());
    }

    /** zipWith */
    public final <U, R> z_2<R> b0(SingleSource<U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return wrapped(zipWith(other, zipper));
    }
}
