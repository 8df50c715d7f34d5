/*
 * Maps a failure from submitting a report for sendReport's error handler, which formats the result
 * with reportSendError.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import converters.ErrorConverter;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same conversion as DeleteReportErrorMapper: the ApiError when ErrorConverter returns one, otherwise
 * the original throwable.
 */
final class SubmitReportErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * The class has no fields, so this one shared instance is passed to ErrorMapping.mapError on
     * every send.
     */
    public static final SubmitReportErrorMapper instance = new SubmitReportErrorMapper();

    SubmitReportErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
