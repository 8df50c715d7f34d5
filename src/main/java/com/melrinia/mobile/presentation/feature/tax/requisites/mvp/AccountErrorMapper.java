/*
 * Wraps any failure of the presenter's isSynced request in an AppError that carries the
 * error_check_synced resource id and keeps the original throwable as its cause.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.api.AppError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

final class AccountErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final AccountErrorMapper INSTANCE = new AccountErrorMapper();

   AccountErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      return new AppError(ResourceIds2.error_check_synced, it);
   }
}
