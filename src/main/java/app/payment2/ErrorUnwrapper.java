/*
 * Maps a failure to the ApiError that ErrorConverter derives from it, or returns the throwable
 * unchanged when the converter yields null.
 */
package app.payment2;

import app.api.ApiError;
import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorUnwrapper INSTANCE = new ErrorUnwrapper();

    ErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
