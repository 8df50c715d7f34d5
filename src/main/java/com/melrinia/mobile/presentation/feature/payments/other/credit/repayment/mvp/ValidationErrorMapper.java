/*
 * Error mapper for form validation: ErrorConverter turns the failure into an ApiError when it can,
 * and when it returns null the original Throwable passes on unchanged.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ValidationErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ValidationErrorMapper INSTANCE = new ValidationErrorMapper();

    ValidationErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(error);
        return apiError != null ? apiError : error;
    }

}
