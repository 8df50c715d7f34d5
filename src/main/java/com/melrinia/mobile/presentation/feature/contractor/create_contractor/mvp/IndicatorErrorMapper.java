/*
 * Maps errors from contractor creation. ApiErrorConverter turns the throwable into an ApiError
 * when it can, and otherwise the original throwable passes on unchanged, so a null result never
 * replaces the error.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import app.api.ApiError;

import converter.ApiErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IndicatorErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final IndicatorErrorMapper INSTANCE = new IndicatorErrorMapper();

    IndicatorErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        ApiError apiError = ApiErrorConverter.INSTANCE.convert(throwable);
        return apiError != null ? apiError : throwable;
    }
}
