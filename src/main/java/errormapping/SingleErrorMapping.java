package errormapping;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

/**
 * Replaces the error of a Single with what the mapper makes of it, typically the ApiError that
 * ErrorConverter finds in it.
 */
public final class SingleErrorMapping {
    private SingleErrorMapping() {
    }

    public static <T> Single<T> mapError(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return Single.wrap(source).onErrorResumeNext(error -> Single.error(mapper.invoke(error)));
    }

    public static <T> Single<T> mapErrors(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static <T> Single<T> map(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }
}
