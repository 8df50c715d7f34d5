/*
 * Maps errors from the create-and-sign request. When ErrorConverter returns an ApiError it
 * replaces the throwable; otherwise the original is kept. INSTANCE is created eagerly in the field
 * initializer.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SignErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final SignErrorMapper INSTANCE = new SignErrorMapper();

	SignErrorMapper() {
		super(1);
	}

	@Override
	public final Throwable invoke(Throwable error) {
		ApiError converted = ErrorConverter.INSTANCE.convert(error);
		return converted != null ? converted : error;
	}
}
