package payment.recall.view;

import java.util.List;

import app.account.types.ConfirmationPolicy;
import app.bank.view.BankView;
import auth.model.AuthType;

/**
 * View contract for the return-payment screen, adding list, document, scroll and button-state
 * updates to the BankView calls.
 */
public interface ReturnPaymentView extends BankView {

    void setProgressVisible(boolean visible);

    void showItems(List<String> items);

    void showDocument(ConfirmationPolicy recall);

    /**
     * The x and y offsets are passed through as given; this contract sets no range on them.
     */
    void setScrollPosition(int x, int y);

    void setButtonsEnabled(boolean enabled);

    void showDetails(AuthType auth);
}
