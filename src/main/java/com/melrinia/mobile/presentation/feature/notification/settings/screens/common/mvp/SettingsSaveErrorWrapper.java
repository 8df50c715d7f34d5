/*
 * Wraps any failure of the checkPin call made in loadSettings into an AppError with the
 * settings_access_error resource and the original throwable.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.common.mvp;

import app.api.AppError;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsSaveErrorWrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final SettingsSaveErrorWrapper INSTANCE = new SettingsSaveErrorWrapper();

    SettingsSaveErrorWrapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No type check is made, so each throwable gets a fresh AppError, which keeps checkPin
        // failures apart from fetch failures carrying the load message.
        return new AppError(ResourceIds2.settings_access_error, it);
    }
}
