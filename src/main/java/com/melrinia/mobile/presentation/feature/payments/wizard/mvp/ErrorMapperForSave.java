package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapperForSave extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapperForSave INSTANCE = new ErrorMapperForSave();

    ErrorMapperForSave() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        ApiError convert = ErrorConverter.INSTANCE.convert(error);
        // Returns the converted ApiError when there is one; otherwise the original save error
        // passes through unchanged.
        return convert != null ? convert : error;
    }
}
