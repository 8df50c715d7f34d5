/*
 * Side-effect callback that loadBankInfo attaches with doOnError to the account-list request. It
 * shows on the presenter's view a message that ErrorMessageFormatter builds from the error and
 * error_load_bank_accounts.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.bank.view.BankView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.util.ErrorMessageFormatter;

final class BankSearchErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   final TaxRequisitesSettingsPresenter presenter;

   BankSearchErrorHandler(TaxRequisitesSettingsPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke(Throwable err) {
      this.onError(err);
      return Unit.INSTANCE;
   }

   public final void onError(Throwable err) {
      BankView view = TaxRequisitesSettingsPresenter.access$getView(this.presenter);
      // Nothing is shown without an attached view, and doOnError still passes the error on to the
      // subscriber.
      if (view != null) {
         view.showDocument(ErrorMessageFormatter.format(err, ResourceIds2.error_load_bank_accounts));
      }

   }
}
