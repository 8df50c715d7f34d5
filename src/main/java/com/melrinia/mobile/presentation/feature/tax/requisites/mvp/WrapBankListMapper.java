/*
 * Wraps the list of fully loaded banks in a successful ResultWrapper as the last step of
 * searchBankInfo, so real searches and the short-query shortcut emit the same type to
 * bindBankInput.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import app.documents.BankInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.result.ResultWrapper;

final class WrapBankListMapper extends Lambda<ResultWrapper<List<BankInfo>>> implements Function1<List<BankInfo>, ResultWrapper<List<BankInfo>>> {
   public static final WrapBankListMapper INSTANCE = new WrapBankListMapper();

   WrapBankListMapper() {
      super(1);
   }

   @Override
   public final ResultWrapper<List<BankInfo>> invoke(List<BankInfo> it) {
      return ResultWrapper.Companion.success(it);
   }
}
