/*
 * Converts a Throwable into an ApiError through ErrorConverter, or keeps the original throwable;
 * loadLetterContent applies this INSTANCE to the field metadata request through mapError.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ServiceErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ServiceErrorMapper INSTANCE = new ServiceErrorMapper();

    ServiceErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // When convert returns null, the original error passes through unchanged to the formatter.
        return apiError != null ? apiError : it;
    }
}
