/*
 * Turns a failure from loading the account list into an ApiError when ErrorConverter recognizes
 * it, and otherwise returns the same throwable unchanged, so the load error handler gets either
 * form.
 */
package com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class LoadItemsErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Holds no state, so one shared instance serves every load.
     */
    public static final LoadItemsErrorMapper INSTANCE = new LoadItemsErrorMapper();

    LoadItemsErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }
}
