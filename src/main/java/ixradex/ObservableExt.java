package ixradex;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

/**
 * Error mapping for Observables: a failure of the source is replaced by the throwable that the
 * mapper makes of it.
 */
public final class ObservableExt {
    private ObservableExt() {
    }

    public static <T> Observable<T> mapErrors(Observable<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return source.onErrorResumeNext((Throwable error) -> Observable.error(mapper.invoke(error)));
    }
}
