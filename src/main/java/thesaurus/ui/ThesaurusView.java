/*
 * Screen contract for reporting an API error or a successful send.
 */
package thesaurus.ui;

import app.api.ApiError;
import app.bank.view.BankView;

public interface ThesaurusView extends BankView {
    void showError(ApiError error);
    void onSendSuccess();
}
