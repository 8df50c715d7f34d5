/*
 * Maps errors from the document-existence check in checkDocumentExists. When ErrorConverter
 * returns an ApiError for the throwable, that is returned; a null result lets the original
 * throwable pass through unchanged. The static initializer creates the single shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.mvp;

import app.api.ApiError;

import converters.ErrorConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DocumentStatusErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
	public static final DocumentStatusErrorMapper INSTANCE;

	@Override
	public final Throwable invoke(Throwable error) {
		ApiError converted = ErrorConverter.INSTANCE.convert(error);
		return converted != null ? converted : error;
	}

	DocumentStatusErrorMapper() {
		super(1);
	}

	static {
		DocumentStatusErrorMapper instance = new DocumentStatusErrorMapper();
		INSTANCE = instance;
	}
}
