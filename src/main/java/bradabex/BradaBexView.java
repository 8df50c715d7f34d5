package bradabex;

import account.AccountSettings;

import app.bank.view.BankView;

import app.document.status.ClientInfo;

import document.DocFieldMeta;

import java.util.Map;

import app.signkey.param.SignKeyParam;

/**
 * Screen contract for the agreement screen. hideContent is the counterpart of the show calls.
 */
public interface BradaBexView extends BankView {

    void showTitle(String title);

    void showBranches(Map<String,DocFieldMeta> branches);

    void showSettings(AccountSettings accountSettings);

    void showDocument(SignKeyParam keyParam, ClientInfo clientInfo);

    void hideContent();
}
