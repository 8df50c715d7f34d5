/*
 * Receives amount edits from the purpose section. It replaces the fragment's purpose list with a
 * copy that carries the new amount at the given position, then recomputes the displayed total from
 * that list. invoke unboxes the arguments of the Kotlin Function2 call.
 */
package app.cashrequest.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

final class PurposeAmountCallback extends Lambda implements Function2 {
   final CashRequestWizardRequisitesStepFragment fragment;

   PurposeAmountCallback(CashRequestWizardRequisitesStepFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void onPurposeAmountChanged(int position, BigDecimal amount) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      // Replacing the field rather than editing it means the total on the next line reads the new
      // list back through the bridge.
      CashRequestWizardRequisitesStepFragment.access$setPurposeItems(this.fragment, CashRequestWizardRequisitesStepFragment.access$withItemAmount(this.fragment, CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment), position, amount));
      CashRequestWizardRequisitesStepFragment.access$updateTotal(this.fragment, CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment));
   }

   @Override
   public Object invoke(Object position, Object amount) {
      // The position is narrowed from a boxed Number; the amount must already be a BigDecimal.
      this.onPurposeAmountChanged(((Number) position).intValue(), (BigDecimal) amount);
      return Unit.INSTANCE;
   }
}
