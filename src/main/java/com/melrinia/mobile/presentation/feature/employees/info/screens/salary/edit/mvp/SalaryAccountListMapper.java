/*
 * Bound function reference to a PayMethodMapper instance, exposed as an untyped Function1 for
 * loadReferenceData. invoke casts its argument to a list and calls i, which maps
 * SalaryPayMethodModel entries to PayMethod entries through the receiver.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import java.util.List;

import paymethodmappers.PayMethodMapper;

import paymethods.PayMethod;

import app.account.SalaryPayMethodModel;

final class SalaryAccountListMapper extends FunctionReferenceImpl implements Function1 {
   SalaryAccountListMapper(Object receiver) {
      super(1, receiver, PayMethodMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object value) {
      return this.i((List)value);
   }

   public final List<PayMethod> i(List<SalaryPayMethodModel> models) {
      return ((PayMethodMapper)receiver).map(models);
   }
}
