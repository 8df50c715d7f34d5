/*
 * Rewrites errors of deleteDocument's request for ErrorMapping.map. ErrorConverter turns the
 * throwable into an ApiError when it can, and the original throwable is passed on when convert
 * returns null.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$DeleteErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ConstructorDocumentViewPresenter$DeleteErrorMapper INSTANCE = new ConstructorDocumentViewPresenter$DeleteErrorMapper();

    ConstructorDocumentViewPresenter$DeleteErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        return error == null ? it : error;
    }
}
