package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import app.api.ApiError;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

import converters.ErrorConverter;

/**
 * Replaces the throwable with the ApiError from ErrorConverter when one is returned; otherwise
 * passes it through unchanged.
 */
final class ApiErrorMapper extends Lambda<Throwable> implements l_2<Throwable, Throwable> {
   public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

   ApiErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable i(Throwable it) {
      ApiError apiError = ErrorConverter.INSTANCE.convert(it);
      return apiError != null ? apiError : it;
   }
}
