/*
 * Action for the Next button. It refreshes the amount summary from the list of the current
 * operation type, using the purpose controller for withdrawal and the income-source controller for
 * anything else, and then asks the wizard step to move on. The step comes from the fragment's
 * wizardStep field, which is only set in onViewCreated.
 */
package app.cashrequest.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.types.OperationDirection;

import app.payment.model.BankLookupRequest;
import wizard.WizardStepActions;

final class NextButtonClickHandler extends Lambda implements Function0 {
   final BankLookupRequest docModel;
   final CashRequestWizardRequisitesStepFragment fragment;

   NextButtonClickHandler(BankLookupRequest docModel, CashRequestWizardRequisitesStepFragment fragment) {
      super(0);
      this.docModel = docModel;
      this.fragment = fragment;
   }

   public final void onNextClicked() {
      // areEqual is null-safe, so an unset operation type takes the income-source branch.
      if (Intrinsics.areEqual(this.docModel.getOperationType().getCurrentValue(), OperationDirection.WITHDRAWAL.getCode())) {
         this.fragment.getPurposeReferenceProcessor().updateAmountDisplay(CashRequestWizardRequisitesStepFragment.access$getPurposeItems(this.fragment));
      } else {
         this.fragment.getIncomeSourceReferenceProcessor().showAmounts(CashRequestWizardRequisitesStepFragment.access$getIncomeSourceItems(this.fragment));
      }

      WizardStepActions step = CashRequestWizardRequisitesStepFragment.access$getWizardStep$p(this.fragment);
      // If wizardStep is still unset, this throws UninitializedPropertyAccessException instead of
      // calling goNext on null.
      if (step == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         step = null;
      }

      // The summary is refreshed before goNext, so the step sees the current amounts.
      step.goNext();
   }

   @Override
   public Object invoke() {
      this.onNextClicked();
      return Unit.INSTANCE;
   }
}
