/*
 * Maps a failure of the savePayment request to an ApiError when ErrorConverter recognises it, and
 * passes any other throwable through unchanged.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp;

import converters.ErrorConverter;
import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddChannelErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final AddChannelErrorMapper INSTANCE = new AddChannelErrorMapper();

    AddChannelErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // A null result means the error has no ApiError form, so the original throwable keeps its
        // own type for ErrorMessageFormatter.
        return apiError == null ? it : apiError;
    }
}
