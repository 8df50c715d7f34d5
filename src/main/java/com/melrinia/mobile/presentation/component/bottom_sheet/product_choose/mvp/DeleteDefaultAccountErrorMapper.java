/*
 * Turns a failure from deleting the default account into an ApiError when ErrorConverter
 * recognizes it, and otherwise returns the same throwable unchanged, so downstream handlers get
 * either a typed API error or the original.
 */
package com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class DeleteDefaultAccountErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final DeleteDefaultAccountErrorMapper INSTANCE = new DeleteDefaultAccountErrorMapper();

    DeleteDefaultAccountErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error != null ? error : it;
    }
}
