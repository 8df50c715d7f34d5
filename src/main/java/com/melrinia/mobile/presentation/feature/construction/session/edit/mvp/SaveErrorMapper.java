/*
 * Maps failures of the document-number check: when ErrorConverter yields an ApiError, that
 * replaces the throwable; otherwise the original passes through, and either way the send button is
 * disabled.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    SaveErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError == null ? it : apiError;
    }
}
