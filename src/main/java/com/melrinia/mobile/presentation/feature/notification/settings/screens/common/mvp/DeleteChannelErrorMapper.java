/*
 * Converts a failure of the deleteChannel request to an ApiError when ErrorConverter can, and
 * otherwise returns the throwable as it came.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp;

import converters.ErrorConverter;
import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteChannelErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final DeleteChannelErrorMapper INSTANCE = new DeleteChannelErrorMapper();

    DeleteChannelErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // Falling back to the input keeps unrecognised errors intact, so ErrorMessageFormatter can
        // still use the delete error id as its fallback.
        return apiError == null ? it : apiError;
    }
}
