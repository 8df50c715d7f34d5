/*
 * Maps a Throwable to the error that ErrorConverter returns for it, or keeps the original when
 * there is none. The shared INSTANCE holds no state.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import converters.ErrorConverter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.api.ApiError;

// Replaces an error by its converted form when the converter knows it.
final class ErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorUnwrapper INSTANCE = new ErrorUnwrapper();

    ErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(it);

        // A null result means no conversion applies, so the input is returned unchanged.
        if (converted != null) {
            return converted;
        }
        return it;
    }
}
