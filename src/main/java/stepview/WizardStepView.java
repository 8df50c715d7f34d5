package stepview;

import app.bank.view.BankView;
import app.payment.model.BankLookupRequest;

/**
 * A fast-payment (SBP) step screen with its own form: whether its fields are valid and it may go on, the
 * document fields it fills, and the switch between entering the transfer and checking it (the checked
 * transfer shows the recipient's name from the bank and is locked until changed). To its wizard step it is a
 * step screen like the others: valid when it may go on, with its fields' keys.
 */
public interface WizardStepView extends BankView, wizard.WizardStepView {

    boolean canProceed();

    boolean isValid();

    String[] getRequiredFieldKeys();

    void setEditMode(BankLookupRequest model, boolean editMode);

    @Override
    default void setTitle(String title) {
    }

    @Override
    default boolean isAllFieldsValid() {
        return canProceed();
    }

    @Override
    default String[] getFieldKeys() {
        return getRequiredFieldKeys();
    }
}
