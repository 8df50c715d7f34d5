/*
 * Screen contract for a payment step that extends BankView; a presenter drives progress, messages,
 * summary, document details, confirmation, warnings and status through these calls, passing plain
 * strings and flags.
 */
package app.payments.view;

import app.bank.view.BankView;

public interface PaymentStepView extends BankView {

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showSummary(String cardName, String fromAccount, String toAccount);

    void showDetails(String documentNumber, String documentDate, boolean forTediCheck);

    void showConfirmation(boolean check, String confirmType, String documentType);

    void showWarning(String title, String message, boolean isHandled);

    void showStatus(String status, String errorText);

}
