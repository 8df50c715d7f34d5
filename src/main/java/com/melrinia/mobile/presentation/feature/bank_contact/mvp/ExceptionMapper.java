/*
 * Converts any Throwable from the product request through ErrorConverter. It returns the resulting
 * ApiError, or the original throwable when conversion yields null. One shared instance is passed
 * to mapErrors, and a null argument is rejected before conversion.
 */
package com.melrinia.mobile.presentation.feature.bank_contact.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionMapper extends Lambda<Throwable> implements Function1<Throwable,Throwable> {

    public static final ExceptionMapper instance = new ExceptionMapper();

    ExceptionMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return converted != null ? converted : it;
    }
}
