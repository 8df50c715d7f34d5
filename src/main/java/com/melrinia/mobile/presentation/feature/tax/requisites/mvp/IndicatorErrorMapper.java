/*
 * Error mapper for the indicator-name lookup in loadIndicatorByInn: substitutes the ApiError that
 * ErrorConverter builds from the throwable, and returns the original when no conversion is
 * produced.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import converters.ErrorConverter;

import app.api.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndicatorErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
   public static final IndicatorErrorMapper INSTANCE = new IndicatorErrorMapper();

   IndicatorErrorMapper() {
      super(1);
   }

   @Override
   public final Throwable invoke(Throwable it) {
      ApiError converted = ErrorConverter.INSTANCE.convert(it);
      return converted != null ? converted : it;
   }
}
