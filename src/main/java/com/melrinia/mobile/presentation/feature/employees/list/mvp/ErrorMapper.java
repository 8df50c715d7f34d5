/*
 * Rewrites sign-request failures for signEmployee: a throwable that ErrorConverter recognises
 * becomes its ApiError, and any other passes through unchanged.
 */
package com.melrinia.mobile.presentation.feature.employees.list.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(th);
        return error == null ? th : error;
    }
}
