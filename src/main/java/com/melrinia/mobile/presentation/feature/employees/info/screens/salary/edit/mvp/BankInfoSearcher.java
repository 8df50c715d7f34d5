/*
 * Bound function reference that exposes the presenter's private searchBankInfo as a Function1 for
 * switchMapSingle in bindBankNameInput. invoke casts the receiver to EmployeeSalaryEditPresenter
 * and calls the synthetic accessor, which turns each typed bank name into a suggestion Single.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import app.documents.BankInfo;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import io.reactivex.Single;
import java.util.List;


import app.result.ResultWrapper;

final class BankInfoSearcher extends FunctionReferenceImpl implements Function1<String, Single<ResultWrapper<List<? extends BankInfo>>>> {
   BankInfoSearcher(Object receiver) {
      super(1, receiver, EmployeeSalaryEditPresenter.class, "searchBankInfo", "searchBankInfo(Ljava/lang/String;)Lio/reactivex/Single;", 0);
   }

   @Override
   public final Single<ResultWrapper<List<? extends BankInfo>>> invoke(String query) {
      return EmployeeSalaryEditPresenter.access$searchBankInfo((EmployeeSalaryEditPresenter)receiver, query);
   }
}
