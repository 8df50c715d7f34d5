/*
 * Wraps each bank list from the search request in a success ResultWrapper, empty lists included.
 * invoke is the untyped Function1 entry, which casts its argument and forwards it to i.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import app.documents.BankInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.result.ResultWrapper;

final class BankListWrapper extends Lambda implements Function1 {
   public static final BankListWrapper INSTANCE = new BankListWrapper();

   BankListWrapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return this.i((List)value);
   }

   public final ResultWrapper<List<BankInfo>> i(List<BankInfo> it) {
      return ResultWrapper.Companion.success(it);
   }
}
