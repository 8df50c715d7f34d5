package errormapping;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import kotlin.jvm.functions.Function1;
import lj0.b_2;

/**
 * Replaces the error of a Completable with what the mapper makes of it, typically the ApiError
 * that ErrorConverter finds in it.
 */
public final class ErrorMapping {
    private ErrorMapping() {
    }

    public static b_2 mapError(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return b_2.wrapped(Completable.wrap(source).onErrorResumeNext(error -> Completable.error(mapper.invoke(error))));
    }

    public static b_2 mapErrors(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static b_2 map(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static b_2 mapCompletable(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }
}
