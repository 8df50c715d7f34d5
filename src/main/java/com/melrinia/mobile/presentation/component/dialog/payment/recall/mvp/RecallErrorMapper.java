/*
 * Maps a Throwable to the ApiError that ErrorConverter produces for it, and falls back to the
 * original Throwable when the converter returns null. ReturnPaymentDialogPresenter passes INSTANCE
 * to ErrorMapping.map for the cancel-signature request.
 */
package com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class RecallErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final RecallErrorMapper INSTANCE = new RecallErrorMapper();

    RecallErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Throwable apiError;
        Intrinsics.checkNotNullParameter(th, "it");
        // The result is either the converted ApiError or the unchanged input, so the return value
        // is never null.
        ApiError convert = ErrorConverter.INSTANCE.convert(th);
        if (convert != null) {
            apiError = convert;
        } else {
            apiError = th;
        }
        return apiError;
    }
}
