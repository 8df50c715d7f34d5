/*
 * Handles removal of a purpose row. It removes the item and refreshes the adapter, recomputes the
 * total, refreshes the purpose controller's amount display, and clears the added-info field, in
 * that order. Each step reads the live purpose list through the bridge, so all of them see the
 * list after removal.
 */
package app.cashrequest.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PurposeRemoveCallback extends Lambda implements Function1 {
   final CashRequestWizardRequisitesStepFragment fragment;

   PurposeRemoveCallback(CashRequestWizardRequisitesStepFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onPurposeRemoved(int index) {
      CashRequestWizardRequisitesStepFragment.access$removeItem(this.fragment, index, CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment), CashRequestWizardRequisitesStepFragment.access$getPurposeAdapter(this.fragment));
      CashRequestWizardRequisitesStepFragment.access$updateTotal(this.fragment, CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment));
      this.fragment.getPurposeReferenceProcessor().updateAmountDisplay(CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment));
      // The added-info field is cleared on every removal, as it is after a new purpose is picked.
      this.fragment.getAddedInfoViewProcessor().resetValue();
   }

   @Override
   public Object invoke(Object index) {
      this.onPurposeRemoved(((Number) index).intValue());
      return Unit.INSTANCE;
   }
}
