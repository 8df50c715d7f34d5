/*
 * Used by lookupBank on getActivityId: it replaces a failure with the ApiError that ErrorConverter
 * makes of it, and keeps the original Throwable when convert returns null.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SaveErrorMapper INSTANCE = new SaveErrorMapper();

    SaveErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable e) {
        ApiError error = ErrorConverter.INSTANCE.convert(e);

        return error != null ? error : e;
    }
}
