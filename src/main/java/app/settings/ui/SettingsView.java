/*
 * Display callbacks a settings screen implements on top of BankView: hide progress, an empty
 * state, a list of account options, a confirmation and a message.
 */
package app.settings.ui;

import app.account.ConfirmTypesModel;
import app.bank.view.BankView;
import java.util.List;

public interface SettingsView extends BankView {
    void showEmptyState();

    void hideProgress();

    void showOptions(final List<ConfirmTypesModel.AccountInfo> p0);

    void showConfirmation(final boolean p0, final String p1, final String p2,
                          final boolean p3);

    void showMessage(final String p0);
}
