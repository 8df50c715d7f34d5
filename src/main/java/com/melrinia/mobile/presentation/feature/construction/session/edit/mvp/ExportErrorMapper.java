/*
 * Maps failures of the save-and-sign chain: when ErrorConverter yields an ApiError, that replaces
 * the throwable; otherwise the original passes through before the error message is formatted.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExportErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ExportErrorMapper INSTANCE = new ExportErrorMapper();

    ExportErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError == null ? it : apiError;
    }
}
