/*
 * Consumer for each INN check result in bindIndicatorCheck. A UiSuccess passes its screen model to
 * the onChecked callback, which copies the found data into the tax or insurance record. A UiError
 * shows its message on the presenter's view, and results of any other type are ignored.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.bank.view.BankView;

import app.indicator.IndicatorCheckScreenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.result.ResultWrapper;
import app.result.UiError;
import app.result.UiSuccess;

final class IndicatorResultHandler extends Lambda<Unit> implements Function1<ResultWrapper<IndicatorCheckScreenModel>, Unit> {
   /**
    * Field-specific update supplied by bindTaxInnInput or bindInsuranceInnInput; the cast only
    * narrows the wildcard parameter type.
    */
   final Function1<IndicatorCheckScreenModel, Unit> onChecked;
   final TaxRequisitesSettingsPresenter presenter;

   IndicatorResultHandler(Function1<? super IndicatorCheckScreenModel, Unit> onChecked, TaxRequisitesSettingsPresenter presenter) {
      super(1);
      this.onChecked = (Function1<IndicatorCheckScreenModel, Unit>)onChecked;
      this.presenter = presenter;
   }

   @Override
   public Unit invoke(ResultWrapper<IndicatorCheckScreenModel> result) {
      this.onResult(result);
      return Unit.INSTANCE;
   }

   public final void onResult(ResultWrapper<IndicatorCheckScreenModel> result) {
      if (result instanceof UiSuccess) {
         this.onChecked.invoke((IndicatorCheckScreenModel)((UiSuccess)result).getData());
      } else if (result instanceof UiError) {
         BankView view = TaxRequisitesSettingsPresenter.access$getView(this.presenter);
         // With no attached view the error is dropped without any message.
         if (view != null) {
            view.showError(((UiError)result).getMessage());
         }

         UiError error = (UiError)result;
         error.getMessage();
         error.getCause();
      }

   }
}
