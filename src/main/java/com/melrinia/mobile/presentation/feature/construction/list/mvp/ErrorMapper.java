/*
 * Converts a load error with ErrorConverter and falls back to the original throwable when the
 * converter returns null, so the mapped error is never null. Its shared INSTANCE is passed to
 * mapErrors in the list presenter.
 */
package com.melrinia.mobile.presentation.feature.construction.list.mvp;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Throwable convert = ErrorConverter.INSTANCE.convert(it);
        if (convert == null) {
            convert = it;
        }
        return convert;
    }
}
