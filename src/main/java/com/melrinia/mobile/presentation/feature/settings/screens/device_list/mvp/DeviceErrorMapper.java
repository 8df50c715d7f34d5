/*
 * Maps a Throwable to the ApiError that ErrorConverter produces for it, or returns it unchanged
 * when convert yields null. DeviceListPresenter passes the shared INSTANCE for the device-removal
 * Completable.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeviceErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    final public static DeviceErrorMapper INSTANCE = new DeviceErrorMapper();

    DeviceErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return converted != null ? converted : it;
    }
}
