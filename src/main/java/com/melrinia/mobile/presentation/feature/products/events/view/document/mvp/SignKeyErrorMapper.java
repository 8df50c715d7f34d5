/*
 * Maps errors from the zipped status and SIGN-right requests in fetchSignKey. An ApiError from
 * ErrorConverter replaces the throwable, and a null result keeps the original. The static
 * initializer creates the shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SignKeyErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final SignKeyErrorMapper INSTANCE;

	@Override
	public final Throwable invoke(Throwable error) {
		ApiError converted = ErrorConverter.INSTANCE.convert(error);
		return converted != null ? converted : error;
	}

	SignKeyErrorMapper() {
		super(1);
	}

	static {
		SignKeyErrorMapper instance = new SignKeyErrorMapper();
		INSTANCE = instance;
	}
}
