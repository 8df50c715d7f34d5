/*
 * Callback for a chosen QR code item together with the source it came from.
 */
package app.share.view;

import app.bank.view.BankView;
import app.scan.QrSource;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

public interface SelectionListener extends BankView {

    void onSelected(ThesaurusSbpQrCodeItem item, QrSource source);
}
