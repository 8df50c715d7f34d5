/*
 * Function reference to the presenter's innIsValid, used as the filter in bindIndicatorCheck so
 * that only strings of exactly ten characters reach the check request.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class InnValidityChecker extends FunctionReferenceImpl implements Function1<String, Boolean> {
   InnValidityChecker(Object presenter) {
      super(1, presenter, TaxRequisitesSettingsPresenter.class, "innIsValid", "innIsValid(Ljava/lang/String;)Z", 0);
   }

   @Override
   public final Boolean invoke(String inn) {
      return TaxRequisitesSettingsPresenter.access$innIsValid((TaxRequisitesSettingsPresenter)this.receiver, inn);
   }
}
