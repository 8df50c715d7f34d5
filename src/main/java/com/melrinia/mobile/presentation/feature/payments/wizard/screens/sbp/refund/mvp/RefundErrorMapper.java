/*
 * Error mapping function for the combined refund load. ErrorConverter turns the throwable into an
 * ApiError where it can; a null result falls back to the original throwable, so the subscriber
 * still receives an error.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp;

import converters.ErrorConverter;
import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RefundErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final RefundErrorMapper INSTANCE = new RefundErrorMapper();

    private RefundErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return (Throwable) (apiError != null ? apiError : it);
    }
}
