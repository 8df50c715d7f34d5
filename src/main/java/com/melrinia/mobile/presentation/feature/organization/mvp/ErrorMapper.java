/*
 * Converts a failure into an ApiError where ErrorConverter can: invoke passes the throwable to the
 * converter and returns the result, or the original throwable when the converter returns null.
 */
package com.melrinia.mobile.presentation.feature.organization.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(t);

        return apiError != null ? apiError : t;
    }
}
