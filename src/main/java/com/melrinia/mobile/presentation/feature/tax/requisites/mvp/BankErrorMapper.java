/*
 * Error mapper for the bank search request: replaces a throwable with the ApiError that
 * ErrorConverter builds from it, or passes the original through unchanged when the converter
 * returns null.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import converters.ErrorConverter;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BankErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final BankErrorMapper INSTANCE = new BankErrorMapper();

   BankErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      ApiError converted = ErrorConverter.INSTANCE.convert(it);
      return converted != null ? converted : it;
   }
}
