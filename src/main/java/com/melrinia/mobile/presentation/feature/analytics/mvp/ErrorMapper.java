package com.melrinia.mobile.presentation.feature.analytics.mvp;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import o4.ApiError;

import o5.ErrorConverter;

/**
 * Replaces a throwable with its ApiError form when the converter yields one. Otherwise the
 * original is passed on unchanged.
 */
final class ErrorMapper extends Lambda implements Function1<Throwable, Throwable> {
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
