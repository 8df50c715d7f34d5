package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import app.api.ApiError;

import dl0.l_2;

import el0.p_2;

import converters.ErrorConverter;

/**
 * Applied when saving the salary project: uses ErrorConverter's ApiError if one is returned,
 * otherwise keeps the original throwable.
 */
final class SalaryApiErrorMapper extends p_2<Throwable> implements l_2<Throwable, Throwable> {
   public static final SalaryApiErrorMapper INSTANCE = new SalaryApiErrorMapper();

   SalaryApiErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable i(Throwable it) {
      ApiError apiError = ErrorConverter.INSTANCE.convert(it);
      return apiError != null ? apiError : it;
   }
}
