/*
 * Maps a failure to the ApiError that ErrorConverter recognizes in it, or hands back the original
 * Throwable. The sbp_b2b_transfer presenter passes the shared instance to
 * SingleErrorMapping.mapErrors for its record request.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.sbp_b2b_transfer.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Заменяет ошибку на распознанную ошибку API, если она найдена
 */
final class ThrowableMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    ThrowableMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(throwable);
        return apiError != null ? apiError : throwable;
    }
}
