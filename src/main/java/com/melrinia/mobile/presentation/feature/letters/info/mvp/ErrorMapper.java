/*
 * Maps a Throwable to the ApiError that ErrorConverter produces for it, or returns it unchanged
 * when the converter gives null; reloadLetter applies it to reload errors.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import kotlin.jvm.functions.Function1;
import app.api.ApiError;
import converters.ErrorConverter;

final class ErrorMapper implements Function1<Throwable, Throwable> {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError errorConvert = ErrorConverter.INSTANCE.convert(it);
        if (errorConvert != null) {
            return errorConvert;
        }
        return it;
    }

}
