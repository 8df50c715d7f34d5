/*
 * Bound function reference that lets the presenter hand its private checkBankBic to Rx as a
 * Function1. invoke casts the stored receiver back to EmployeeSalaryEditPresenter and calls the
 * synthetic accessor, which turns each BIC into a bank-name lookup Single.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;


import app.result.ResultWrapper;
import io.reactivex.Single;

final class BankBicChecker extends FunctionReferenceImpl implements Function1<String, Single<ResultWrapper<String>>> {
   BankBicChecker(Object receiver) {
      super(1, receiver, EmployeeSalaryEditPresenter.class, "checkBankBic", "checkBankBic(Ljava/lang/String;)Lio/reactivex/Single;", 0);
   }

   @Override
   public final Single<ResultWrapper<String>> invoke(String bic) {
      return EmployeeSalaryEditPresenter.access$checkBankBic((EmployeeSalaryEditPresenter)receiver, bic);
   }
}
