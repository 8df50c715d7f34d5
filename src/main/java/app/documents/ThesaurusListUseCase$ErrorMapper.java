/*
 * Turns a stream error into an ApiError when ErrorConverter can convert it; otherwise it returns
 * the original throwable, so no error is swallowed.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import converters.ErrorConverter;
import app.api.ApiError;

final class ThesaurusListUseCase$ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Shared stateless instance that the thesaurus list use case passes to mapError.
     */
    public static final ThesaurusListUseCase$ErrorMapper INSTANCE = new ThesaurusListUseCase$ErrorMapper();

    ThesaurusListUseCase$ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError == null ? it : apiError;
    }
}
