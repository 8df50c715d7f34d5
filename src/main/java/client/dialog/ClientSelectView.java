/*
 * Defines the screen contract for choosing a client, on top of BankView. A presenter pushes a list
 * of identified items, toggles the refreshing, enabled and loading states, shows a deep-link
 * banner, a warning dialog or a success notice, or hands over a file to export. The static helper
 * lets the warning dialog be shown without a message.
 */
package client.dialog;

import java.io.File;
import java.util.List;

import app.account.types.ClientMode;
import client.ClientModel;
import app.deeplink.DeepLinkData;
import app.model.identified.IdentifiedContent;
import app.bank.view.BankView;

public interface ClientSelectView extends BankView {
    void showList(List<? extends IdentifiedContent> items);
    void setRefreshing(boolean refreshing);
    void setEnabled(boolean enabled);
    void showBanner(DeepLinkData deepLink);
    void hideLoading();
    void showClientWarningDialog(ClientModel client, ClientMode mode, String message);
    void exportFile(File file);
    void showSuccess();

    // Uses an empty message when bit 4 of the mask marks it as defaulted.
    static void showClientWarningDialog$default(ClientSelectView view, ClientModel client, ClientMode mode, String message, int mask, Object superCall) {
        // A non-null superCall always throws, so the delegate call below runs only when it is
        // null.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showClientWarningDialog");
        } else {
            if ((mask & 4) != 0) {
                message = "";
            }

            view.showClientWarningDialog(client, mode, message);
        }
    }
}
