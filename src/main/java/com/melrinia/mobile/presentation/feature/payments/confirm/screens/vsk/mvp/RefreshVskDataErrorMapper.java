/*
 * Singleton error mapper for the screen data refresh chain: invoke asks ErrorConverter for an
 * ApiError matching the throwable and returns it when non-null, falling back to the original
 * throwable.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class RefreshVskDataErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final RefreshVskDataErrorMapper instance = new RefreshVskDataErrorMapper();

    RefreshVskDataErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return (converted != null) ? (Throwable)converted : (Throwable)it;
    }
}
