/*
 * Receives amount edits from the income-source section. It replaces the fragment's income-source
 * list with a copy that carries the new amount at the given position, then recomputes the
 * displayed total from that new list. invoke unboxes the arguments of the Kotlin Function2 call.
 */
package app.cashrequest.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

final class IncomeSourceAmountCallback extends Lambda implements Function2 {
   final CashRequestWizardRequisitesStepFragment fragment;

   IncomeSourceAmountCallback(CashRequestWizardRequisitesStepFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void onIncomeSourceAmountChanged(int position, BigDecimal amount) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      // The list is replaced, not edited in place, so the total on the next line reads the new
      // list back through the bridge.
      CashRequestWizardRequisitesStepFragment.access$setIncomeSourceItems(this.fragment, CashRequestWizardRequisitesStepFragment.access$withItemAmount(this.fragment, CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment), position, amount));
      CashRequestWizardRequisitesStepFragment.access$updateTotal(this.fragment, CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment));
   }

   @Override
   public Object invoke(Object position, Object amount) {
      // The position arrives boxed as a Number and is narrowed with intValue; a non-BigDecimal
      // amount would fail the cast.
      this.onIncomeSourceAmountChanged(((Number) position).intValue(), (BigDecimal) amount);
      return Unit.INSTANCE;
   }
}
