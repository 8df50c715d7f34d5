package errormapping;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import kotlin.jvm.functions.Function1;

/**
 * Replaces the error of a Completable with what the mapper makes of it, typically the ApiError
 * that ErrorConverter finds in it.
 */
public final class ErrorMapping {
    private ErrorMapping() {
    }

    public static Completable mapError(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return Completable.wrap(source).onErrorResumeNext(error -> Completable.error(mapper.invoke(error)));
    }

    public static Completable mapErrors(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static Completable map(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }

    public static Completable mapCompletable(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return mapError(source, mapper);
    }
}
