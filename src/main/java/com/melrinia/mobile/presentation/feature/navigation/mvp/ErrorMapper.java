/*
 * Converts any Throwable through ErrorConverter. It returns the resulting ApiError when convert
 * returns non-null, and the original Throwable otherwise. NavigationPresenter hands the shared
 * INSTANCE to mapError.
 */
package com.melrinia.mobile.presentation.feature.navigation.mvp;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        // If the converter returns null, the original failure passes on instead of a null error.
        return error != null ? error : it;
    }

}
