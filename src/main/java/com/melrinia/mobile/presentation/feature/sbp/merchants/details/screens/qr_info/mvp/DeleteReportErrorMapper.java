/*
 * Turns a failure from deleting a report into an ApiError when ErrorConverter recognizes it, so
 * that deleteCustomer's error handler formats the API error.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import converters.ErrorConverter;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteReportErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final DeleteReportErrorMapper instance = new DeleteReportErrorMapper();

    DeleteReportErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // When convert returns null, the original throwable passes through unchanged.
        return apiError != null ? apiError : it;
    }
}
