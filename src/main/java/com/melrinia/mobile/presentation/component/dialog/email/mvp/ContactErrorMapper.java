/*
 * Maps a failed contact send to the ApiError that ErrorConverter builds from it, keeping the
 * original Throwable when the converter returns null; sendToContact passes the shared instance to
 * ErrorMapping.mapErrors.
 */
package com.melrinia.mobile.presentation.component.dialog.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ContactErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ContactErrorMapper instance = new ContactErrorMapper();

    ContactErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        // Kotlin's parameter check throws first if the throwable is null, so whichever branch
        // below runs, the returned value is never null.
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError convert = ErrorConverter.INSTANCE.convert(it);
        return convert == null ? it : convert;
    }
}
