package credittabs;

import app.account.types.ContractStatus;
import app.bank.view.BankView;

/**
 * The credit tabs screen (info, repayment schedule, tranches) as CreditTabsPresenter drives it.
 */
public interface CreditFeedView extends BankView {

    void showTab(int tab, boolean showDetails);

    void showTabs(int tab, boolean showDetails, long creditId, Long accountId, String contractNumber, ContractStatus creditStatus, String currency, int termMonths, int selectedTab);
}
