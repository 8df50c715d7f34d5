/*
 * Maps a Throwable to the ApiError that ErrorConverter produces for it, or returns it unchanged
 * when convert yields null. DeviceListPresenter applies the shared INSTANCE to errors from the
 * device-list Single.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    final public static ListErrorMapper INSTANCE = new ListErrorMapper();

    ListErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return converted != null ? converted : it;
    }
}
