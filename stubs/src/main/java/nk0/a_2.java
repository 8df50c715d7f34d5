// Stand-in: nk0.a_2 is RxJava 2's io.reactivex.subjects.BehaviorSubject under a shortened name. That
// class is final, so this one holds one and hands on to it; d is onNext, U0 create, V0 createDefault.
package nk0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends lj0.q_2<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    private a_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** create */
    public static <T> a_2<T> U0() {
        return new a_2<>(BehaviorSubject.<T>create());
    }

    /** createDefault */
    public static <T> a_2<T> V0(T defaultValue) {
        return new a_2<>(BehaviorSubject.createDefault(defaultValue));
    }

    public static <T> a_2<T> create() {
        return U0();
    }

    /** onNext */
    public void d(T value) {
        subject.onNext(value);
    }

    /** hasValue */
    public boolean X0() {
        return subject.hasValue();
    }

    /** hide: the values as a plain observable */
    public lj0.q_2<T> o0() {
        return lj0.q_2.wrapped(subject.hide());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
