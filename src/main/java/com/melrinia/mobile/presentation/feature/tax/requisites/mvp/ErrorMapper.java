/*
 * Error mapper for the bank lookup by BIC in loadBankInfo: converts the throwable to an ApiError
 * through ErrorConverter, or keeps the original throwable when the converter returns null.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import converters.ErrorConverter;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final ErrorMapper INSTANCE = new ErrorMapper();

   ErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      ApiError converted = ErrorConverter.INSTANCE.convert(it);
      return converted != null ? converted : it;
   }
}
