package app.cashrequest.view;

import java.util.List;

import app.account.types.OperationDirection;
import cashrequest.CashRequestRequisitesView;
import destination.DestinationItem;
import wizard.WizardOwner;

/**
 * The requisites step of the cash-request wizard as its screen implements it: the payer's account and name
 * go to the document, the operation directions are shown (withdrawal or deposit, one chosen), and the cash
 * symbol rows are kept. The presenter's names for the same calls hand on to these, and the cash symbols (as
 * JSON) and the reception cash details go to the document's fields.
 */
public interface RequisitesStepView extends CashRequestRequisitesView {

    WizardOwner getWizardOwner();

    boolean isValid();

    String[] getRequiredFieldKeys();

    void setAccountPlaceholder(String newValue);

    void onPayerNameChanged(String newValue);

    void setOperationTypes(boolean showGetCash, boolean showDepositCash, OperationDirection preselectedType);

    void setItems(List<DestinationItem> items);

    @Override
    default void showDirectionState(boolean withdrawalEnabled, boolean depositEnabled, OperationDirection direction) {
        setOperationTypes(withdrawalEnabled, depositEnabled, direction);
    }

    @Override
    default void showCashSymbols(List<DestinationItem> items) {
        setItems(items);
    }

    @Override
    default void setCashSymbolsJson(String json) {
        getWizardOwner().getDocModel().getDetailsField().setValue(json);
    }

    @Override
    default void setReceptionCashDetails(String details) {
        getWizardOwner().getDocModel().getReceptionCashDetails().setValue(details);
    }
}
