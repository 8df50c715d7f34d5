package errormapping;

import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import lj0.z_2;

/**
 * The error mapping of a Single, as SingleErrorMapping does it.
 */
public final class ErrorMappingSingle {
    private ErrorMappingSingle() {
    }

    public static <T> z_2<T> mapErrors(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return SingleErrorMapping.mapError(source, mapper);
    }

    public static <T> z_2<T> map(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return SingleErrorMapping.mapError(source, mapper);
    }
}
