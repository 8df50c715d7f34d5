/*
 * Converts any Throwable into an ApiError through ErrorConverter and falls back to the original
 * throwable; saveLetter applies the shared INSTANCE to its save-and-sign chain through mapError.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ApiErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    ApiErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // A null from convert means the error could not be converted, so the original error passes
        // through unchanged.
        return apiError != null ? apiError : it;
    }
}
