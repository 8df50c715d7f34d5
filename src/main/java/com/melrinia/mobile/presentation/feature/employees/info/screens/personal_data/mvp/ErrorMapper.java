/*
 * Maps a throwable to the ApiError that ErrorConverter produces for it, or returns the original
 * throwable when the conversion gives null; signAndSaveEmployee passes it to
 * ErrorMapping.mapErrors.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp;

import app.api.ApiError;
import converters.ErrorConverter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError error = ErrorConverter.INSTANCE.convert(it);

        return error != null
                ? error
                : it;
    }
}
