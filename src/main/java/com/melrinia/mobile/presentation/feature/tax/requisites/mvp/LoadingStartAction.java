/*
 * doOnSubscribe action for each INN check in bindIndicatorCheck: it turns the view's loading state
 * on when a check request is subscribed, and the matching doFinally there turns it off. The
 * Disposable argument is unused, and nothing happens without an attached view.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.bank.view.BankView;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class LoadingStartAction extends Lambda<Unit> implements Function1<Disposable, Unit> {
   final TaxRequisitesSettingsPresenter presenter;

   LoadingStartAction(TaxRequisitesSettingsPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke(Disposable subscription) {
      this.onSubscribe(subscription);
      return Unit.INSTANCE;
   }

   public final void onSubscribe(Disposable subscription) {
      BankView view = TaxRequisitesSettingsPresenter.access$getView(this.presenter);
      if (view != null) {
         view.setLoading(true);
      }

   }
}
