package credittabs;

import app.account.types.ContractStatus;
import app.bank.view.BankView;

/**
 * The credit tabs screen (info, repayment schedule, tranches: CreditFeedFragment) as CreditTabsPresenter drives it.
 * The presenter's showTab and showTabs hand on to the screen's selectTab and showTabContent.
 */
public interface CreditFeedView extends BankView {

    void selectTab(int tabId, boolean isCreditLine);

    void showTabContent(int tabId, boolean isCreditLine, long productId, Long branchId, String contractNumber, ContractStatus creditStatus, String currency, int pagerBackgroundColorRes, int pagerTextColorRes);

    default void showTab(int tab, boolean showDetails) {
        selectTab(tab, showDetails);
    }

    default void showTabs(int tab, boolean showDetails, long creditId, Long accountId, String contractNumber, ContractStatus creditStatus, String currency, int termMonths, int selectedTab) {
        showTabContent(tab, showDetails, creditId, accountId, contractNumber, creditStatus, currency, termMonths, selectedTab);
    }
}
