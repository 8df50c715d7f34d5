package bradabex;

import purchase.NewPurchaseInfo;

import app.api.ApiError;
import app.bank.view.BankView;

import app.document.status.ClientInfo;

import document.DocFieldMeta;

import java.util.Map;

import app.signkey.param.SignKeyParam;

/**
 * Screen contract for the new fast-payment purchase (SbpNewPurchasePresenter calls the first five; the
 * other names hand on to them). hideContent is the counterpart of the show calls; like BankView's calls, it is a
 * no-op for a screen that does not take it.
 */
public interface SbpNewPurchaseView extends BankView {

    void showTitle(String title);

    /** The activation document's field descriptions (required fields, formats). */
    void showFieldsMeta(Map<String, DocFieldMeta> fieldsMeta);

    /** The purchase that the bank activated: its amount, purpose and QR lifetime. */
    void showSettings(NewPurchaseInfo purchaseInfo);

    /** The key keeps its password on the device: asked for before the document's status is shown. */
    void requestConfirmation(SignKeyParam keyParam, ClientInfo clientInfo);

    /** The client may sign: the key to sign with is chosen. */
    void showSignKeys();

    default void showErrorMessage(ApiError error) {
        showDocument(error);
    }

    default void showBranches(Map<String, DocFieldMeta> branches) {
        showFieldsMeta(branches);
    }

    default void showDocument(SignKeyParam keyParam, ClientInfo clientInfo) {
        requestConfirmation(keyParam, clientInfo);
    }

    default void hideContent() {
    }
}
