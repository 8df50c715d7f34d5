/*
 * Replaces a throwable with the ApiError that ErrorConverter builds from it, or keeps the original
 * when conversion returns null; AnalyticsPresenter applies the shared INSTANCE through mapErrors.
 */
package com.melrinia.mobile.presentation.feature.analytics.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(t);
        return apiError != null ? apiError : t;
    }
}
