/*
 * Maps a failure to the ApiError that ErrorConverter builds from it, or returns the original
 * throwable when the converter yields null. getBeneficiary applies it to document loading errors.
 */
package app.documents3;

import converters.ErrorConverter;
import app.api.ApiError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }

    public static final ErrorMapper INSTANCE = new ErrorMapper();
    public static final ErrorMapper instance = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }
}
