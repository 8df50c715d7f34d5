package app.share.view;

import app.bank.view.BankView;
import app.scan.QrSource;
import app.thesaurus.qr.ThesaurusDortaNiaCodeItem;

public interface SelectionListener extends BankView {

    /**
     * Called with the chosen QR item and the source it came from.
     */
    void onSelected(ThesaurusDortaNiaCodeItem item, QrSource source);
}
