/*
 * Replaces a bank-search failure with the ApiError that ErrorConverter builds from it. If the
 * converter returns null, the original Throwable is kept. searchBankInfo applies it to the search
 * request.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import converters.ErrorConverter;

final class BankApiErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final BankApiErrorMapper INSTANCE = new BankApiErrorMapper();

   BankApiErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      ApiError apiError = ErrorConverter.INSTANCE.convert(it);
      return apiError != null ? apiError : it;
   }
}
