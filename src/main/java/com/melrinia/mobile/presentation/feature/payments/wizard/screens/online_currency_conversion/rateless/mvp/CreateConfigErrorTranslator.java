/*
 * Converts a failure from the createConfig request in loadRates into the app's error type.
 * ErrorConverter is tried first and its ApiError is returned when it gives one; otherwise the
 * original throwable passes through unchanged.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class CreateConfigErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final CreateConfigErrorTranslator INSTANCE = new CreateConfigErrorTranslator();

    CreateConfigErrorTranslator() {
        super(1);
    }

    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        // A null result from the converter means no mapping applies, so the caller still sees the
        // original error.
        return converted != null ? converted : it;
    }
}
