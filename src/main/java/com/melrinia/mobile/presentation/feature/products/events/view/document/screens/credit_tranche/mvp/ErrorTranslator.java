/*
 * Changes a Throwable into the error that ErrorConverter produces for it, and is used to map
 * errors from the signing request.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.credit_tranche.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces an error by its converted API error when the converter recognizes it
 */
final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError convertedError;
        // When the converter returns null, the original throwable is passed through unchanged.
        return null != (convertedError = ErrorConverter.INSTANCE.convert(it)) ? convertedError : it;
    }
}
