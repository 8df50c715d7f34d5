/*
 * Click action for the add-destination link. It appends one blank destination item to the list
 * that matches the document's current operation type: the purpose list for withdrawal, and the
 * income-source list for anything else. It reaches the fragment's private lists and adapters
 * through the fragment's static bridges, and invoke adapts it to the no-argument Kotlin function
 * that the view click helper takes.
 */
package app.cashrequest.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.types.OperationDirection;

import app.payment.model.BankLookupRequest;

final class AddItemClickHandler extends Lambda implements Function0 {
   final BankLookupRequest docModel;
   final CashRequestWizardRequisitesStepFragment fragment;

   AddItemClickHandler(BankLookupRequest docModel, CashRequestWizardRequisitesStepFragment fragment) {
      super(0);
      this.docModel = docModel;
      this.fragment = fragment;
   }

   public final void onAddItemClicked() {
      // areEqual is null-safe, so an unset operation type or any code other than withdrawal falls
      // through to the income-source branch.
      if (Intrinsics.areEqual(this.docModel.getOperationType().getCurrentValue(), OperationDirection.WITHDRAWAL.getCode())) {
         // The blank item goes into the live field list and the adapter gets a fresh snapshot. The
         // total and the amount summary are not recomputed by this click.
         CashRequestWizardRequisitesStepFragment.access$addItem(this.fragment, CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment), CashRequestWizardRequisitesStepFragment.access$getPurposeAdapter(this.fragment));
      } else {
         CashRequestWizardRequisitesStepFragment.access$addItem(this.fragment, CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment), CashRequestWizardRequisitesStepFragment.access$getIncomeSourceAdapter(this.fragment));
      }

   }

   @Override
   public Object invoke() {
      // The call returns Unit so the object fits the Function0 contract.
      this.onAddItemClicked();
      return Unit.INSTANCE;
   }
}
