/*
 * Turns the model that getContact returns for an entered INN into a ResultWrapper: either a
 * success holding an IndicatorCheckScreenModel, or an error carrying the model's own message.
 * bindIndicatorCheck then hands each result to IndicatorResultHandler.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.account.IndicatorCheckModel;

import app.indicator.IndicatorCheckScreenModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.result.ResultWrapper;

final class IndicatorCheckMapper extends Lambda<ResultWrapper<IndicatorCheckScreenModel>>
      implements Function1<IndicatorCheckModel, ResultWrapper<IndicatorCheckScreenModel>> {
   public static final IndicatorCheckMapper INSTANCE = new IndicatorCheckMapper();

   IndicatorCheckMapper() {
      super(1);
   }

   @Override
   public final ResultWrapper<IndicatorCheckScreenModel> invoke(IndicatorCheckModel indicatorCheckModel) {
      CharSequence errorMessage = indicatorCheckModel.getErrorMessage();
      // A null or empty message counts as success; any non-empty text, even a single space, makes
      // the result an error.
      if (errorMessage == null || errorMessage.length() == 0) {
         return ResultWrapper.Companion.success(new IndicatorCheckScreenModel(indicatorCheckModel));
      }

      // The cause argument is left to its default, so only the model's message travels with the
      // error.
      return ResultWrapper.Companion.error$default(ResultWrapper.Companion, indicatorCheckModel.getErrorMessage(), null, 2, null);
   }
}
