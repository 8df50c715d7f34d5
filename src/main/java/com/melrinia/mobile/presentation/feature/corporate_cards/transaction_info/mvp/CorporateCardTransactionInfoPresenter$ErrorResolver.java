/*
 * Maps a Throwable to an ApiError when ErrorConverter recognizes it, and otherwise returns the
 * original Throwable unchanged; the function is stateless and shared through INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CorporateCardTransactionInfoPresenter$ErrorResolver extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final CorporateCardTransactionInfoPresenter$ErrorResolver INSTANCE = new CorporateCardTransactionInfoPresenter$ErrorResolver();

    CorporateCardTransactionInfoPresenter$ErrorResolver() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        ApiError convert = ErrorConverter.INSTANCE.convert(th);
        // A null from convert means no ApiError applies, so callers still get the original error
        // rather than null.
        return convert != null ? convert : th;
    }
}
