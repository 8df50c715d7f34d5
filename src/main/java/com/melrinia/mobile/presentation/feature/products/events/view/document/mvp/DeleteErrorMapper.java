/*
 * Maps errors from the delete request before the presenter reports them. When ErrorConverter
 * yields an ApiError for the throwable, that ApiError replaces it; otherwise the original
 * throwable passes through unchanged. One shared INSTANCE is built in the static initializer.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Error mappers */
final class DeleteErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final DeleteErrorMapper INSTANCE;

	@Override
	public final Throwable invoke(Throwable error) {
		ApiError converted = ErrorConverter.INSTANCE.convert(error);
		return converted != null ? converted : error;
	}

	DeleteErrorMapper() {
		super(1);
	}

	static {
		DeleteErrorMapper instance = new DeleteErrorMapper();
		INSTANCE = instance;
	}
}
