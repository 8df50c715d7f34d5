package rxerror;

import errormapping.SingleErrorMapping;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;


/**
 * Replaces a Single's error by what mapper makes of it; errormapping.SingleErrorMapping does the work.
 */
public final class ObservableErrors {
    private ObservableErrors() {
    }

    public static <T> Single<T> mapErrors(SingleSource<T> source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return SingleErrorMapping.mapErrors(source, mapper);
    }
}
