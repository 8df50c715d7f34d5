/*
 * Replaces an error with the ApiError that ErrorConverter makes of it, and keeps the original
 * Throwable when the converter returns null. The SWIFT lookup hands it to ErrorMapper.mapErrors.
 */
package bankdetails;

import converters.ErrorConverter;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorUnwrapper INSTANCE = new ErrorUnwrapper();

    ErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }

}
