/*
 * Maps a failure of the confirmation-email request to an ApiError when ErrorConverter can convert
 * it, and otherwise returns the original throwable unchanged, so the caller gets a non-null error
 * either way.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ConfirmErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ConfirmErrorMapper INSTANCE = new ConfirmErrorMapper();

    ConfirmErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }
}
