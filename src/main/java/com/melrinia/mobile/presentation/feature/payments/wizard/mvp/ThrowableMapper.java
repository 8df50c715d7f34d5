/*
 * Normalizes a failure before the wizard uses it: ErrorConverter turns the throwable into an
 * ApiError when it can, and when the converter returns null the original throwable passes through
 * unchanged. The single INSTANCE holds no state and rejects null.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(throwable);
        return apiError != null ? apiError : throwable;
    }
}
