package errormapping;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

/**
 * The error mapping of a Single, as SingleErrorMapping does it.
 */
public final class ErrorMappingSingle {
    private ErrorMappingSingle() {
    }

    public static <T> Single<T> mapErrors(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return SingleErrorMapping.mapError(source, mapper);
    }

    public static <T> Single<T> map(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return SingleErrorMapping.mapError(source, mapper);
    }
}
