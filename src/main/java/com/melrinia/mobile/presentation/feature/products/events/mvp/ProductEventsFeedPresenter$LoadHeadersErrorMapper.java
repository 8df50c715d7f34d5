/*
 * Maps errors from the repeat-data request in cancelOperation. ErrorConverter turns a recognised
 * throwable into an ApiError. An unrecognised one is returned unchanged, so PaymentErrorHandler
 * formats either kind.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ProductEventsFeedPresenter$LoadHeadersErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Stateless, so a single shared instance is used for every request.
     */
    public static final ProductEventsFeedPresenter$LoadHeadersErrorMapper INSTANCE;

    static {
        INSTANCE = new ProductEventsFeedPresenter$LoadHeadersErrorMapper();
    }

    ProductEventsFeedPresenter$LoadHeadersErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // When convert returns null, the original throwable is kept so the error stays non-null.
        return apiError != null ? apiError : it;
    }

}
