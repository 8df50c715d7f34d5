/*
 * Turns a bank fetch failure into the ApiError that ErrorConverter makes of it, or passes the
 * original Throwable on when convert returns null. fetchBankInfo applies it to getActivity.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FetchErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final FetchErrorMapper INSTANCE = new FetchErrorMapper();

    FetchErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable e) {
        ApiError error = ErrorConverter.INSTANCE.convert(e);

        return error != null ? error : e;
    }
}
