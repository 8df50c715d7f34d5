/*
 * Replaces a thrown error with the ApiError that ErrorConverter produces for it, and passes the
 * error through unchanged when the converter returns null.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ApiError;

import converters.ErrorConverter;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final ErrorMapper INSTANCE = new ErrorMapper();

   ErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable error) {
      Intrinsics.checkNotNullParameter(error, "it");
      ApiError apiError = ErrorConverter.INSTANCE.convert(error);
      // Defaults to the original error, so a caller still gets a Throwable when no ApiError is
      // produced.
      Throwable result = error;
      if(apiError != null) {
         result = (Throwable)apiError;
      }

      return result;
   }
}
