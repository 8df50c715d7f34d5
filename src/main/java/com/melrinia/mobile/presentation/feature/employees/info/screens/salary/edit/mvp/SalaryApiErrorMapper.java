/*
 * Replaces a save failure with the ApiError that ErrorConverter builds from it. If the converter
 * returns null, the original Throwable is kept. saveSalaryProject applies it to the update
 * request.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import converters.ErrorConverter;

final class SalaryApiErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final SalaryApiErrorMapper INSTANCE = new SalaryApiErrorMapper();

   SalaryApiErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      ApiError apiError = ErrorConverter.INSTANCE.convert(it);
      return apiError != null ? apiError : it;
   }
}
