package app.refund;

import app.account.Operation;
import app.bank.view.BankView;
import app.payment.model.BankLookupRequest;

/**
 * The fast-payment (SBP) refund step's screen (app.talledor.TalleDorFragment) as its presenter sees it: the refunded
 * operation once loaded, the switch between entering the refund and the checked refund (locked, with Save), and
 * closing when no refund is possible. To its wizard step it is a step screen like the others: valid when it may go on.
 */
public interface TalleDorWizardStepView extends BankView, wizard.WizardStepView {

    boolean canProceed();

    boolean isValid();

    void setEditMode(BankLookupRequest model, boolean isEditMode);

    void onOperationLoaded(Operation operation);

    void closeScreen();

    @Override
    default void setTitle(String title) {
    }

    @Override
    default boolean isAllFieldsValid() {
        return canProceed();
    }
}
