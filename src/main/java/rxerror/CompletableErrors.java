package rxerror;

import errormapping.ErrorMapping;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;


/**
 * Replaces a Completable's error by what mapper makes of it; errormapping.ErrorMapping does the work.
 */
public final class CompletableErrors {
    private CompletableErrors() {
    }

    public static Completable mapErrors(CompletableSource source, Function1<? super Throwable, ? extends Throwable> mapper) {
        return ErrorMapping.mapErrors(source, mapper);
    }
}
