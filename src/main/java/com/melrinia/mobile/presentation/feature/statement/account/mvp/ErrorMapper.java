/*
 * Maps a throwable to the ApiError that ErrorConverter produces for it, or returns the throwable
 * unchanged when the converter yields null; openWizard uses its shared instance.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper instance = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }

}
