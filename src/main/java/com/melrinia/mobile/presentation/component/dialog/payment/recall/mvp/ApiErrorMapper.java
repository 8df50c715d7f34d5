/*
 * Turns any Throwable into the ApiError that ErrorConverter derives from it, or returns the
 * Throwable itself when no conversion exists. Its single INSTANCE serves as the error mapper for
 * the signature submission in ReturnPaymentDialogPresenter.
 */
package com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ApiErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    ApiErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Throwable apiError;
        Intrinsics.checkNotNullParameter(th, "it");
        // A null result means the error has no API form, so the original error is passed on and
        // nothing is lost.
        ApiError convert = ErrorConverter.INSTANCE.convert(th);
        if (convert != null) {
            apiError = convert;
        } else {
            apiError = th;
        }
        return apiError;
    }
}
