/*
 * Singleton mapper that activateQrCode applies to the activation Completable before ioToMain. It
 * replaces a Throwable with ErrorConverter's ApiError if there is one, and otherwise passes the
 * Throwable through untouched.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapperThird extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapperThird INSTANCE = new ErrorMapperThird();

    ErrorMapperThird() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
