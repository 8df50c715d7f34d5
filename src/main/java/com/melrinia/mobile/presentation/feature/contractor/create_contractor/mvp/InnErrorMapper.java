/*
 * Maps errors from the INN suggest request. ErrorConverter yields an ApiError when it can, and
 * otherwise the original throwable is kept. It differs from IndicatorErrorMapper only in the
 * converter it uses.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class InnErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final InnErrorMapper INSTANCE = new InnErrorMapper();

    InnErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(throwable);
        return apiError != null ? apiError : throwable;
    }
}
