package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.documents.BankInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lj0.v_2;

/**
 * Reloads each search hit by BIC through loadBankInfo, so the listed banks carry accounts, and
 * presenter state updates once per hit.
 */
final class BankInfoToBanksMapper extends Lambda<v_2<? extends BankInfo>> implements Function1<BankInfo, v_2<? extends BankInfo>> {
   final TaxRequisitesSettingsPresenter presenter;

   BankInfoToBanksMapper(TaxRequisitesSettingsPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final v_2<? extends BankInfo> invoke(BankInfo bankInfo) {
      return TaxRequisitesSettingsPresenter.access$loadBankInfo(this.presenter, bankInfo.getBic()).R();
   }
}
