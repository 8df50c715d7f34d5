/*
 * Maps a task-list error to the ApiError that ErrorConverter gives for it, or keeps the original
 * error when the converter yields null.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

final class TaskErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * One shared instance, as it holds no state.
     */
    public static final TaskErrorUnwrapper INSTANCE = new TaskErrorUnwrapper();

    TaskErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return converted != null ? converted : it;
    }
}
