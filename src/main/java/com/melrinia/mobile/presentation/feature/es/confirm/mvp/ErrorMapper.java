/*
 * Maps a throwable to the ApiError that ErrorConverter builds from it, or returns the throwable
 * unchanged when the converter gives null. The presenter applies it to the listRights request.
 */
package com.melrinia.mobile.presentation.feature.es.confirm.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ErrorConverter errorConverter = ErrorConverter.INSTANCE;
        ApiError apiError = errorConverter.convert(it);
        return apiError != null ? apiError : it;
    }
}
