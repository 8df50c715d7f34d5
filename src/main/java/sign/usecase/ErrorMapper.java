/*
 * Function used as an error mapper: each Throwable is offered to a new ApiErrorParser, and the
 * parsed ApiError replaces it when parsing succeeds.
 */
package sign.usecase;

import apierror.ApiErrorParser;
import app.api.ApiError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        ApiError apiError = new ApiErrorParser().parse(throwable);
        // A null parse result means the throwable is returned unchanged.
        return apiError == null ? throwable : apiError;
    }
}
