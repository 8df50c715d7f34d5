package transferview;

import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.signkey.param.SignKeyParam;

/**
 * An SBP transfer between companies, as its document screen (SbpB2bTransferViewFragment) shows it and SbpB2bTransferViewPresenter
 * drives it: the document, its actions, signing with a chosen key. The presenter's names hand on to the screen's.
 */
public interface SbpB2BTransferView extends BankView {

    void showDocumentDetails(ClientInfo document);

    void openDocumentView(String docId);

    void requestFingerprintPassword(SignKeyParam signKeyParam);

    void bindParams(DocAvailableActionParams actionParams);

    /** The key does not suit: the document opens again. */
    default void showError10(String docId) {
        openDocumentView(docId);
    }

    /** The chosen key suits: its password is asked for. */
    default void bindSignKey(SignKeyParam signKey) {
        requestFingerprintPassword(signKey);
    }
}
