// Stand-in: nk0.b_2 is RxJava 2's io.reactivex.subjects.PublishSubject under a shortened name. That
// class is final, so this one holds one and hands on to it; d is onNext and U0 is create.
package nk0;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public final class b_2<T> extends lj0.q_2<T> implements Observer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private b_2() {
    }

    /** create */
    public static <T> b_2<T> U0() {
        return new b_2<>();
    }

    public static <T> b_2<T> create() {
        return U0();
    }

    /** onNext */
    public void d(T value) {
        subject.onNext(value);
    }

    /** hide: the values as a plain observable */
    public lj0.q_2<T> b0() {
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
