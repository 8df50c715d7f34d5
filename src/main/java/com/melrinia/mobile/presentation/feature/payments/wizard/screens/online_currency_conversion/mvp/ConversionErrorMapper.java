/*
 * Maps failures of the conversion request: ErrorConverter turns a throwable into an ApiError where
 * it can, and when it returns null the original throwable passes through unchanged.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConversionErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Shared stateless instance handed to RxErrors.mapErrors.
     */
    public static final ConversionErrorMapper INSTANCE = new ConversionErrorMapper();

    ConversionErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        ApiError converted = ErrorConverter.INSTANCE.convert(error);
        return converted != null ? converted : error;
    }
}
