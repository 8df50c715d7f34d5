/*
 * Singleton error mapper applied to save failures. It passes each throwable to ErrorConverter and
 * returns the resulting ApiError, or the original throwable when the converter returns null.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowableUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    public static final ThrowableUnwrapper INSTANCE = new ThrowableUnwrapper();

    ThrowableUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }
}
