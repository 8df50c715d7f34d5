/*
 * Maps errors from the rename request. An ApiError from ErrorConverter replaces the throwable;
 * when the converter returns null, the original throwable is kept. The static initializer creates
 * the shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RenameErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final RenameErrorMapper INSTANCE;

	@Override
	public final Throwable invoke(Throwable error) {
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
