package cashrequest;

import java.util.List;

import app.account.types.OperationDirection;
import app.bank.view.BankView;
import destination.DestinationItem;

/**
 * The requisites step of the cash-request wizard as its presenter sees it: which operation directions are
 * open and which is chosen, the cash symbol rows, and the document fields that the presenter rewrites.
 */
public interface CashRequestRequisitesView extends BankView {
    void showDirectionState(boolean withdrawalEnabled, boolean depositEnabled, OperationDirection direction);

    void showCashSymbols(List<DestinationItem> items);

    void setCashSymbolsJson(String json);

    void setReceptionCashDetails(String details);
}
