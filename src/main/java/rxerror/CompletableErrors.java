package rxerror;

import errormapping.ErrorMapping;

import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;

import lj0.b_2;

/**
 * Replaces a Completable's error by what mapper makes of it; errormapping.ErrorMapping does the work.
 */
public final class CompletableErrors {
    private CompletableErrors() {
    }

    public static b_2 mapErrors(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return ErrorMapping.mapErrors(source, mapper);
    }
}
