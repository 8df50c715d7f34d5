/*
 * Maps errors from the client-token request in the sign-and-send path. When ErrorConverter returns
 * an ApiError, that replaces the throwable; a null result keeps the original. The static
 * initializer builds the shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SignInfoErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final SignInfoErrorMapper INSTANCE;

	@Override
	public final Throwable invoke(Throwable error) {
		ApiError converted = ErrorConverter.INSTANCE.convert(error);
		return converted != null ? converted : error;
	}

	SignInfoErrorMapper() {
		super(1);
	}

	static {
		SignInfoErrorMapper instance = new SignInfoErrorMapper();
		INSTANCE = instance;
	}
}
