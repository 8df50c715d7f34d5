/*
 * Maps an error from the day-totals request in loadEvents before it reaches the error handler.
 * When ErrorConverter recognises the throwable, the resulting ApiError is returned; otherwise the
 * original throwable passes through unchanged.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ProductEventsFeedPresenter$ApiErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * The mapper keeps no fields, so this one shared instance serves every subscription.
     */
    public static final ProductEventsFeedPresenter$ApiErrorMapper INSTANCE;

    static {
        INSTANCE = new ProductEventsFeedPresenter$ApiErrorMapper();
    }

    ProductEventsFeedPresenter$ApiErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // A null from convert means the error was not recognised; falling back to the input keeps
        // the error value non-null.
        return apiError != null ? apiError : it;
    }

}
