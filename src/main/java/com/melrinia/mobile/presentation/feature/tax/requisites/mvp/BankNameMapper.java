/*
 * Wraps any failure of the presenter's getAll request in an AppError that carries the
 * error_load_indicator_settings resource id and keeps the original throwable as its cause.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.api.AppError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

final class BankNameMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final BankNameMapper INSTANCE = new BankNameMapper();

   BankNameMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      return new AppError(ResourceIds2.error_load_indicator_settings, it);
   }
}
