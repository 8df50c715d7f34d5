package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

/**
 * Maps rename failures before RenameFailureHandler formats them for the view.
 */
final class RenameErrorMapper extends Lambda<Throwable> implements l_2<Throwable, Throwable> {
	public static final RenameErrorMapper INSTANCE;

	@Override
	public final Throwable i(Throwable error) {
		// Returns the converted ApiError when there is one, otherwise the original throwable
		// itself.
		ApiError converted = ErrorConverter.INSTANCE.convert(error);
		return converted != null ? converted : error;
	}

	RenameErrorMapper() {
		super(1);
	}

	static {
		RenameErrorMapper instance = new RenameErrorMapper();
		INSTANCE = instance;
	}
}
