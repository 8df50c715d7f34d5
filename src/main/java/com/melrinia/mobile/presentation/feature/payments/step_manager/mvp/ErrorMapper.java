/*
 * Replaces a throwable with the ApiError that ErrorConverter produces for it, and passes the
 * original through when the converter returns null. The presenter applies it to errors from the
 * forward step load.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable throwable) {
        ApiError error = ErrorConverter.INSTANCE.convert(throwable);

        return null != error ? error : throwable;
    }
}
