/*
 * Turns a failure of the settings load into an ApiError when ErrorConverter recognises it, and
 * otherwise passes the throwable through, so the load error handler can show the API's own message
 * whenever one exists.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class LoadErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final LoadErrorMapper INSTANCE = new LoadErrorMapper();

    LoadErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }
}
