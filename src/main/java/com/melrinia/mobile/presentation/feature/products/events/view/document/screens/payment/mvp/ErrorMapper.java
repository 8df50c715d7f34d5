/*
 * Turns a Throwable into the ApiError that ErrorConverter builds from it, or passes the Throwable
 * on unchanged when the converter returns null; a single shared instance is used.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.payment.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
