/*
 * Replaces a failure with the ApiError that ErrorConverter derives from it, or passes the original
 * throwable through when the converter yields null; the stateless INSTANCE maps errors for the
 * cash request amount check.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.cash_request.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CashRequestErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final CashRequestErrorMapper INSTANCE = new CashRequestErrorMapper();

    CashRequestErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return (error != null ? error : it);
    }
}
