// Stand-in: lj0.q_2 is RxJava 2's io.reactivex.Observable under a shortened name. Each short member
// hands on to the Observable operator it stands for (h0 is map, v0 is subscribe, l0 is observeOn, ...).
package lj0;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class q_2<T> extends Observable<T> implements v_2<T> {

    /** The body given to create (w): it receives the emitter as an s_2. */
    public interface OnSubscribe<T> {
        void subscribe(s_2<T> emitter) throws Exception;
    }

    /** The given source as a q_2: itself when it already is one, else a q_2 that hands on to it. */
    @SuppressWarnings("unchecked")
    public static <T> q_2<T> wrapped(ObservableSource<T> source) {
        if (source instanceof q_2) {
            return (q_2<T>) source;
        }
        return new Wrapper<>(source);
    }

    private static final class Wrapper<T> extends q_2<T> {
        private final ObservableSource<T> source;

        Wrapper(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }

    // ---- static factories ----

    /** combineLatest of two */
    public static <T1, T2, R> q_2<R> n(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrapped(Observable.combineLatest(source1, source2, combiner));
    }

    /** create */
    public static <T> q_2<T> w(OnSubscribe<T> body) {
        return wrapped(Observable.create(emitter -> body.subscribe(s_2.of(emitter))));
    }

    /** fromIterable */
    public static <T> q_2<T> a0(Iterable<? extends T> source) {
        return wrapped(Observable.fromIterable(source));
    }

    /** interval */
    public static q_2<Long> d0(long initialDelay, long period, TimeUnit unit) {
        return wrapped(Observable.interval(initialDelay, period, unit));
    }

    /** just */
    public static <T> q_2<T> f0(T item) {
        return wrapped(Observable.just(item));
    }

    /** merge of four */
    public static <T> q_2<T> k0(ObservableSource<? extends T> source1, ObservableSource<? extends T> source2,
            ObservableSource<? extends T> source3, ObservableSource<? extends T> source4) {
        return wrapped(Observable.merge(source1, source2, source3, source4));
    }

    /** zip of two */
    public static <T1, T2, R> q_2<R> R0(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return wrapped(Observable.zip(source1, source2, zipper));
    }

    // ---- operators ----

    /** subscribe(onNext) */
    public final io.reactivex.disposables.Disposable g(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** debounce */
    public final q_2<T> x(long timeout, TimeUnit unit) {
        return wrapped(debounce(timeout, unit));
    }

    /** delay */
    public final q_2<T> A(long delay, TimeUnit unit) {
        return wrapped(delay(delay, unit));
    }

    /** concatMap */
    public final <R> q_2<R> C(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrapped(concatMap(mapper));
    }

    /** distinctUntilChanged */
    public final q_2<T> D() {
        return wrapped(distinctUntilChanged());
    }

    /** doFinally */
    public final q_2<T> F(Action onFinally) {
        return wrapped(doFinally(onFinally));
    }

    /** doOnComplete */
    public final q_2<T> G(Action onComplete) {
        return wrapped(doOnComplete(onComplete));
    }

    /** doOnNext */
    public final q_2<T> J(Consumer<? super T> onNext) {
        return wrapped(doOnNext(onNext));
    }

    /** doOnSubscribe */
    public final q_2<T> K(Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return wrapped(doOnSubscribe(onSubscribe));
    }

    /** filter */
    public final q_2<T> N(Predicate<? super T> predicate) {
        return wrapped(filter(predicate));
    }

    /** firstOrError */
    public final z_2<T> O() {
        return z_2.wrapped(firstOrError());
    }

    /** flatMap */
    public final <R> q_2<R> P(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrapped(flatMap(mapper));
    }

    /** flatMapCompletable */
    public final b_2 T(Function<? super T, ? extends CompletableSource> mapper) {
        return b_2.wrapped(flatMapCompletable(mapper));
    }

    /** flatMapSingle */
    public final <R> q_2<R> W(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrapped(flatMapSingle(mapper));
    }

    /** map */
    public final <R> q_2<R> h0(Function<? super T, ? extends R> mapper) {
        return wrapped(map(mapper));
    }

    /** observeOn */
    public final q_2<T> l0(Scheduler scheduler) {
        return wrapped(observeOn(scheduler));
    }

    /** skip */
    public final q_2<T> r0(long count) {
        return wrapped(skip(count));
    }

    /** startWith(item) */
    public final q_2<T> s0(T item) {
        return wrapped(startWith(item));
    }

    /** startWith(source) */
    public final q_2<T> t0(ObservableSource<? extends T> other) {
        return wrapped(startWith(other));
    }

    /** subscribe() */
    public final io.reactivex.disposables.Disposable u0() {
        return subscribe();
    }

    /** subscribe(onNext, onError) */
    public final io.reactivex.disposables.Disposable v0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** switchMap */
    public final <R> q_2<R> B0(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return wrapped(switchMap(mapper));
    }

    /** switchMapMaybe */
    public final <R> q_2<R> D0(Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        return wrapped(switchMapMaybe(mapper));
    }

    /** switchMapSingle */
    public final <R> q_2<R> E0(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return wrapped(switchMapSingle(mapper));
    }

    /** takeUntil */
    public final q_2<T> I0(Predicate<? super T> stopPredicate) {
        return wrapped(takeUntil(stopPredicate));
    }

    /** throttleFirst */
    public final q_2<T> J0(long windowDuration, TimeUnit unit) {
        return wrapped(throttleFirst(windowDuration, unit));
    }

    /** toList */
    public final z_2<List<T>> O0() {
        return z_2.wrapped(toList());
    }
}
