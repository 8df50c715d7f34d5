/*
 * Does the same conversion as ErrorMapper: ErrorConverter turns the throwable into an ApiError
 * when it can, and otherwise the original throwable passes through. downloadStatement applies it
 * to getMediaUri failures.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatementErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final StatementErrorMapper instance = new StatementErrorMapper();

    StatementErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
        return apiError != null ? apiError : it;
    }

}
