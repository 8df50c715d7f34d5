/*
 * Turns a revoke failure into the ApiError that ErrorConverter produces. When the converter
 * returns null, the original throwable passes through, and the presenter's onError then reads that
 * throwable's own message.
 */
package com.melrinia.mobile.presentation.feature.es.confirm.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RevokeShareErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final RevokeShareErrorMapper INSTANCE = new RevokeShareErrorMapper();

    RevokeShareErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ErrorConverter errorConverter = ErrorConverter.INSTANCE;
        ApiError apiError = errorConverter.convert(it);
        return apiError != null ? apiError : it;
    }
}
