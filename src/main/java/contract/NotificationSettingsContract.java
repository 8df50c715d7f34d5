package contract;

import app.bank.view.BankView;

/**
 * The notification settings screen (NotificationSettingsActivity) as NotificationSettingsPresenter sees it: the
 * SMS and e-mail tabs, and a third tab for the bank's messenger when the client has it.
 */
public interface NotificationSettingsContract extends BankView {
    /** Shows the tab at this position (0 SMS, 1 e-mail, 2 messenger); other positions are ignored. */
    void showTab(Integer position);

    void addTab(String title);

    void setTabTitle(String title);
}
