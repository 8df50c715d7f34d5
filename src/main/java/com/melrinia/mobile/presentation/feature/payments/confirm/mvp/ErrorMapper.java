/*
 * Converts a failure into the app's ApiError when ErrorConverter recognises it; the presenter
 * applies it to its combined request before errors reach the handler.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.mvp;

import app.api.ApiError;
import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError err = ErrorConverter.INSTANCE.convert(it);
        // A null conversion keeps the original throwable.
        return err != null ? err : it;
    }
}
