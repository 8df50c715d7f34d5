package com.melrinia.mobile.presentation.feature.navigation.mvp;

import app.api.ApiError;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import converters.ErrorConverter;

/**
 * Maps a letter-loading error to the ApiError the converter produces. When the converter returns
 * null, the original throwable is passed on unchanged.
 */
final class ErrorMapper extends Lambda<Throwable> implements l_2<Throwable, Throwable> {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable i(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }

}
