package com.melrinia.mobile.presentation.feature.payments.step_manager.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converter.ApiErrorConverter;

/**
 * Swaps the throwable for the ApiError that ApiErrorConverter yields. When it yields null, the
 * original throwable passes through unchanged.
 */
final class PaymentErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final PaymentErrorMapper INSTANCE = new PaymentErrorMapper();

    PaymentErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable throwable) {
        ApiError error = ApiErrorConverter.INSTANCE.convert(throwable);

        return null != error ? error : throwable;
    }
}
