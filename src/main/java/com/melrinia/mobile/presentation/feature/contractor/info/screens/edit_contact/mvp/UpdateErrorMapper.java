/*
 * Normalizes a failure from the update-contact request. ErrorConverter's ApiError is returned when
 * the converter yields one, and otherwise the incoming throwable is returned unchanged. The
 * presenter applies the shared INSTANCE with ErrorMapping.mapErrors on updateLink.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpdateErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final UpdateErrorMapper INSTANCE = new UpdateErrorMapper();

    UpdateErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        ApiError a = ErrorConverter.INSTANCE.convert(th);
        if (a != null) {
            return a;
        }
        return th;
    }
}
