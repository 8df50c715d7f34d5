package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapperForSign extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapperForSign INSTANCE = new ErrorMapperForSign();

    ErrorMapperForSign() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        // Returns the converted ApiError when there is one; otherwise the original sign error
        // passes through unchanged.
        ApiError convert = ErrorConverter.INSTANCE.convert(error);
        return convert != null ? convert : error;
    }
}
