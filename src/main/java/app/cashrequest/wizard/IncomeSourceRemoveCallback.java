/*
 * Handles removal of an income-source row. It removes the item and refreshes the adapter,
 * recomputes the total, refreshes the controller's amount summary, and clears the added-info
 * field, in that order. Each step reads the fragment's live list through the bridge, so all of
 * them see the list after removal.
 */
package app.cashrequest.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IncomeSourceRemoveCallback extends Lambda implements Function1 {
   final CashRequestWizardRequisitesStepFragment fragment;

   IncomeSourceRemoveCallback(CashRequestWizardRequisitesStepFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onIncomeSourceRemoved(int index) {
      CashRequestWizardRequisitesStepFragment.access$removeItem(this.fragment, index, CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment), CashRequestWizardRequisitesStepFragment.access$getIncomeSourceAdapter(this.fragment));
      CashRequestWizardRequisitesStepFragment.access$updateTotal(this.fragment, CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment));
      this.fragment.getIncomeSourceReferenceProcessor().showAmounts(CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment));
      // The added-info field is cleared on every removal, as it is after a new income source is
      // picked.
      this.fragment.getAddedInfoViewProcessor().resetValue();
   }

   @Override
   public Object invoke(Object index) {
      this.onIncomeSourceRemoved(((Number) index).intValue());
      return Unit.INSTANCE;
   }
}
