/*
 * Maps any Throwable to the ApiError produced by ErrorConverter, and falls back to the original
 * throwable when the converter returns null, so callers always get a non-null Throwable back.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class SubmitTrancheThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SubmitTrancheThrowableMapper INSTANCE = new SubmitTrancheThrowableMapper();

    SubmitTrancheThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(throwable);
        return converted == null ? throwable : converted;
    }
}
