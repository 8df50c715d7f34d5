/*
 * Function reference to the presenter's private searchBankInfo, called through its static accessor
 * on the receiver given at construction; bindBankInput uses it in switchMapSingle, so each new
 * query replaces the previous search.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.documents.BankInfo;

import io.reactivex.Single;
import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;


import app.result.ResultWrapper;

final class BankSearchSource extends FunctionReferenceImpl implements Function1<String, Single<ResultWrapper<List<BankInfo>>>> {
   BankSearchSource(Object presenter) {
      super(1, presenter, TaxRequisitesSettingsPresenter.class, "searchBankInfo", "searchBankInfo(Ljava/lang/String;)Lio/reactivex/Single;", 0);
   }

   @Override
   public final Single<ResultWrapper<List<BankInfo>>> invoke(String query) {
      return TaxRequisitesSettingsPresenter.access$searchBankInfo((TaxRequisitesSettingsPresenter)this.receiver, query);
   }
}
