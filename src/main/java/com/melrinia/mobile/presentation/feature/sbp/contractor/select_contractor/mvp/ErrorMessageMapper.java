/*
 * Turns a failure into the API error that ErrorConverter derives from it. If conversion yields
 * null, the original throwable is returned, so the stream still carries a failure.
 */
package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMessageMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    ErrorMessageMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
