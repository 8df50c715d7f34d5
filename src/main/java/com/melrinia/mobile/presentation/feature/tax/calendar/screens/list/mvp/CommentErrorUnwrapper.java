/*
 * Maps a comment-save error to the ApiError that ErrorConverter gives for it, or returns the error
 * unchanged when the converter yields null.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

final class CommentErrorUnwrapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final CommentErrorUnwrapper INSTANCE = new CommentErrorUnwrapper();

    CommentErrorUnwrapper() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        ApiError converted = ErrorConverter.INSTANCE.convert(it);
        return converted != null ? converted : it;
    }
}
