package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * Maps errors from token generation in signAndSendDocument before they are formatted.
 */
final class SignInfoErrorMapper extends Lambda<Throwable> implements l_2<Throwable, Throwable> {
	public static final SignInfoErrorMapper INSTANCE;

	@Override
	public final Throwable i(Throwable error) {
		// Returns the converted ApiError when there is one, otherwise the original throwable
		// itself.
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
