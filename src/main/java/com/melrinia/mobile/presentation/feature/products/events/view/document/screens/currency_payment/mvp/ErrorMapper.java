/*
 * Replaces a throwable with the ApiError that ErrorConverter produces for it, or returns it
 * unchanged when there is none. signDocument applies the shared instance to request errors.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_payment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorMapper instance = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(final Throwable it) {
        final ApiError api = ErrorConverter.INSTANCE.convert(it);
        return api != null ? api : it;
    }
}
