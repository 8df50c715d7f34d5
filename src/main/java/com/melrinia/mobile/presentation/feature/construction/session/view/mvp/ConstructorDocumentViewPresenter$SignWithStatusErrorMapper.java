/*
 * Rewrites errors of signWithDocStatus's sendMessage request for ErrorMapping.map. ErrorConverter
 * turns the throwable into an ApiError when it can, and the original is passed on otherwise.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$SignWithStatusErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ConstructorDocumentViewPresenter$SignWithStatusErrorMapper INSTANCE = new ConstructorDocumentViewPresenter$SignWithStatusErrorMapper();

    ConstructorDocumentViewPresenter$SignWithStatusErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError error = ErrorConverter.INSTANCE.convert(it);
        // A null from convert keeps the original throwable, so an error is never replaced by null.
        return error == null ? it : error;
    }
}
