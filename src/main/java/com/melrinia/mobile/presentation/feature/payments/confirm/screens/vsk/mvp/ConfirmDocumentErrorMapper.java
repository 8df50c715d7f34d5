/*
 * Singleton one-argument Kotlin function used as the error mapper for the document confirmation
 * request: invoke passes the throwable to ErrorConverter and returns the resulting ApiError when
 * it is non-null, otherwise the original throwable unchanged.
 */
package com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ConfirmDocumentErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ConfirmDocumentErrorMapper instance = new ConfirmDocumentErrorMapper();

    ConfirmDocumentErrorMapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return (converted != null) ? (Throwable)converted : (Throwable)it;
    }
}
