/*
 * Wraps any failure of the save-permission check in an AppError built with
 * ResourceIds2.permissionCheckError, passing the original throwable along to AppError as its
 * second argument.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.screens.email.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.AppError;

import app.resources.ResourceIds2;

final class ErrorWrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    ErrorWrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppError(ResourceIds2.permissionCheckError, it);
    }
}
