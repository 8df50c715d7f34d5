/*
 * Screen contract over BankView: refresh, expose the current QrCodeFilter, and show one as a
 * summary or as details.
 */
package details;

import app.bank.view.BankView;
import app.filter.QrCodeFilter;

public interface SummaryView extends BankView {
    void refresh();

    QrCodeFilter getCurrentDetails();

    void showSummary(boolean close, QrCodeFilter qrCodeFilter);

    void showDetails(QrCodeFilter qrCodeFilter);
}
