package rxerrors;

import errormapping.ErrorMapping;

import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;

import lj0.b_2;

/**
 * Replaces a Completable's error by what mapper makes of it; errormapping.ErrorMapping does the work.
 */
public final class CompletableErrorMapping {
    private CompletableErrorMapping() {
    }

    public static b_2 mapError(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return ErrorMapping.mapErrors(source, mapper);
    }
}
