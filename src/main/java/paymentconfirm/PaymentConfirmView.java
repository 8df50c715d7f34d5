/*
 * Display callbacks for a payment confirmation screen on top of BankView: progress, status,
 * details, error and retry states, and closing.
 */
package paymentconfirm;

import app.bank.view.BankView;

public interface PaymentConfirmView extends BankView {
    void showProgress(final boolean show);
    void showStatus(final String title, final String message, final boolean accepted);
    void showDetails(final boolean showButton, final String title, final String message);
    void showError(String title, String message, boolean success);
    void showRetry();
    void close();
}
