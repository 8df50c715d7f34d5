/*
 * Singleton one-argument Kotlin function used as the error mapper for the profile detail chain:
 * each throwable goes to ErrorConverter, and the converted ApiError is returned when present, else
 * the incoming throwable itself.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class LoadProfileDetailsErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final LoadProfileDetailsErrorMapper instance = new LoadProfileDetailsErrorMapper();

    LoadProfileDetailsErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return (converted != null) ? (Throwable)converted : (Throwable)it;
    }
}
