/*
 * The single shared mapper that ErrorMapping.map applies to the employee create Completable in
 * EmployeeCreatePresenter.signAndSave, giving the error handler a converted error where possible.
 */
package com.melrinia.mobile.presentation.feature.employees.create.mvp;

import converters.ErrorConverter;
import app.api.ApiError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Replaces an error with its converted API error when one is available. */
final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    ErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        ApiError convert = ErrorConverter.INSTANCE.convert(error);
        // When convert returns null, the original error is kept, so the handler always receives a
        // non-null Throwable.
        return convert == null ? error : convert;
    }
}
