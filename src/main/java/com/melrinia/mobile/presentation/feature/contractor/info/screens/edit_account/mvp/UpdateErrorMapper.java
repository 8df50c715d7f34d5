/*
 * Applied by updateAccount to postActivity. A failure becomes the ApiError that ErrorConverter
 * yields, or stays the original Throwable when convert returns null, before it reaches the
 * ACCOUNT_SAVE_ERROR handler.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UpdateErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final UpdateErrorMapper INSTANCE = new UpdateErrorMapper();

    UpdateErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable e) {
        ApiError error = ErrorConverter.INSTANCE.convert(e);

        return error != null ? error : e;
    }
}
