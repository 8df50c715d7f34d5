package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. Maps a throwable to an ApiError where the converter can produce one,
 * otherwise returns it unchanged.
 */
final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorTranslator instance = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        // Falls back to the original throwable when no API error can be derived from it
        ApiError apiErrorConvert = ErrorConverter.INSTANCE.convert(it);
        return apiErrorConvert != null ? apiErrorConvert : it;
    }
}
