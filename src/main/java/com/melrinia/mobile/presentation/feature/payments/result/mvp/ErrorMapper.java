/*
 * Error-mapping function used by PaymentTotalPresenter.savePdf: it asks ErrorConverter to turn a
 * failure into an ApiError, and when the converter returns null it passes the original Throwable
 * through unchanged.
 */
package com.melrinia.mobile.presentation.feature.payments.result.mvp;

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
    public final Throwable invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(th);
        return converted == null ? th : converted;
    }
}
