/*
 * Applied to failures of the getMessageId request behind sending and resending the code.
 * ErrorConverter turns a Throwable into an ApiError, and any error for which it returns null is
 * passed on unchanged.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ResendErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ResendErrorMapper INSTANCE = new ResendErrorMapper();


    ResendErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorConverter errorConverter = ErrorConverter.INSTANCE;
        ApiError converted = errorConverter.convert(it);
        return converted == null ? it : converted;
    }
}
