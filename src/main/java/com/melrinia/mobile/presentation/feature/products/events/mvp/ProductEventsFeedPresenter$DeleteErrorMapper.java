/*
 * Maps errors from the payment-link deletion Completable in onDeleteClick. A throwable that
 * ErrorConverter can convert becomes an ApiError, and any other throwable is returned as it came,
 * so DeleteErrorHandler always gets a non-null error.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ProductEventsFeedPresenter$DeleteErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Stateless, so a single static instance is reused for every deletion.
     */
    public static final ProductEventsFeedPresenter$DeleteErrorMapper INSTANCE;

    static {
        INSTANCE = new ProductEventsFeedPresenter$DeleteErrorMapper();
    }

    ProductEventsFeedPresenter$DeleteErrorMapper() {
        super(1);
    }

    @Override
    public Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        // A null result from convert falls back to the original throwable.
        return apiError != null ? apiError : it;
    }
}
