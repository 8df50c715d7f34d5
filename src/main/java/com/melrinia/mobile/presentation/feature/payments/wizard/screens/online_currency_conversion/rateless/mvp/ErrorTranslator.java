/*
 * Maps a failure from the config-pair request in subscribeToCurrencyState. ErrorConverter's
 * ApiError replaces the throwable when it returns one; otherwise the original throwable is kept.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Single shared instance, since the lambda holds no state.
     */
    public static final ErrorTranslator INSTANCE = new ErrorTranslator();

    ErrorTranslator() {
        super(1);
    }

    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return converted != null ? converted : it;
    }
}
