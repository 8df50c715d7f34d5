/*
 * A stateless function that MorePresenter's mapError step applies to failures of the environment
 * config load.
 */
package com.melrinia.mobile.presentation.feature.more.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

// Replaces a throwable with its converted API error when a conversion exists.
final class ErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * A single shared instance is enough, because invoke keeps no state.
     */
    public static final ErrorUnwrapper INSTANCE = new ErrorUnwrapper();

    ErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // A null from the converter means there is no mapping, so the original throwable is passed
        // on unchanged.
        return apiError != null ? apiError : it;
    }
}
