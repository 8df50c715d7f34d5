/*
 * Bound function reference to an NdflRateMapper instance, exposed as an untyped Function1 for
 * loadReferenceData. invoke casts its argument to a list and calls i, which maps NdflRateModel
 * entries to NdflRate entries through the receiver.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import java.util.List;

import mappers.NdflRateMapper;

import ndflrates.NdflRate;

import app.account.NdflRateModel;

final class SalaryProjectListMapper extends FunctionReferenceImpl implements Function1 {
   SalaryProjectListMapper(Object receiver) {
      super(1, receiver, NdflRateMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object value) {
      return this.i((List)value);
   }

   public final List<NdflRate> i(List<NdflRateModel> models) {
      return ((NdflRateMapper)receiver).map(models);
   }
}
