/*
 * Applies the same conversion as ErrorMapper to signLetter errors: the ApiError from
 * ErrorConverter when it is non-null, otherwise the original Throwable.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import kotlin.jvm.functions.Function1;
import app.api.ApiError;
import converters.ErrorConverter;

final class SignErrorMapper implements Function1<Throwable, Throwable> {

    public static final SignErrorMapper INSTANCE = new SignErrorMapper();

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError errorConvert = ErrorConverter.INSTANCE.convert(it);
        if (errorConvert != null) {
            return errorConvert;
        }
        return it;
    }

}
