/*
 * Maps any throwable to the ApiError that ErrorConverter produces for it. When the converter
 * returns null, the original throwable is returned, so a non-null input never yields null.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ApiErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    ApiErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        ApiError convert = ErrorConverter.INSTANCE.convert(error);
        return convert != null ? convert : error;
    }
}
