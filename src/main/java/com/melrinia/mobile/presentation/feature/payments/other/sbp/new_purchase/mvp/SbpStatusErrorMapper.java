/*
 * Maps an error to the ApiError that ErrorConverter produces, or returns the original Throwable
 * when the converter gives null; signDocument applies the shared instance to document creation.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class SbpStatusErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SbpStatusErrorMapper instance = new SbpStatusErrorMapper();

    SbpStatusErrorMapper() {
        // Arity one for Kotlin's Lambda base class, matching Function1.
        super(1);
    }

    @Override // lambda.Function1
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }
}
