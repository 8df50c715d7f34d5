/*
 * Replaces a throwable with the ApiError that ErrorConverter produces for it, or keeps the
 * original throwable; RequisitesPresenter passes the shared INSTANCE to ErrorMapping.mapErrors.
 */
package com.melrinia.mobile.presentation.feature.products.requisites.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorUnwrapper INSTANCE = new ErrorUnwrapper();

    ErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        ApiError convert = ErrorConverter.INSTANCE.convert(throwable);
        // A null conversion means there is no ApiError form, so the input passes through
        // unchanged.
        return convert != null ? convert : throwable;
    }
}
