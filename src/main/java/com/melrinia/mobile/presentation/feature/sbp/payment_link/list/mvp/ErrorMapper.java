/*
 * Maps any throwable to the ApiError that ErrorConverter produces for it, or returns the throwable
 * unchanged when the converter yields null, and is shared as one instance for error-mapping steps.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper instance = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error == null ? it : error;
    }
}
