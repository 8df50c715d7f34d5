/*
 * Per-hit loader inside searchBankInfo. For each BankInfo returned by the search, it calls the
 * presenter's loadBankInfo with that hit's BIC. It turns the resulting Single into an Observable
 * so the surrounding flatMap can merge all fully loaded banks into one list.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.documents.BankInfo;

import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class BankInfoToBanksMapper extends Lambda<ObservableSource<? extends BankInfo>> implements Function1<BankInfo, ObservableSource<? extends BankInfo>> {
   final TaxRequisitesSettingsPresenter presenter;

   BankInfoToBanksMapper(TaxRequisitesSettingsPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final ObservableSource<? extends BankInfo> invoke(BankInfo bankInfo) {
      return TaxRequisitesSettingsPresenter.access$loadBankInfo(this.presenter, bankInfo.getBic()).toObservable();
   }
}
