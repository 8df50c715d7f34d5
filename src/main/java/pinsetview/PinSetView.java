package pinsetview;

import app.bank.view.BankView;
import app.deeplink.DeepLinkData;

/**
 * The PIN setup screen as PinSetPresenter drives it. The screen implements the abstract methods;
 * the default ones are the forms that the presenter calls, handed on to the screen's.
 */
public interface PinSetView extends BankView {

    void openClientSelect(String accountToken, String internalId, String password, DeepLinkData pendingDeepLink);

    /** Offers log-in by fingerprint for the new PIN before the choice of client. */
    void openFingerprintSetup(String pin, String accountToken, String internalId, String password, DeepLinkData deepLinkData);

    void resetPinInput();

    void showPinError(int message);

    void showRetryDialog();

    void setFirstPinValid(boolean valid);

    /** Closes the screen (Activity.finish). */
    void finish();

    default void completeWithPin(String pin, String accountToken, String internalId, String password, DeepLinkData deepLinkData) {
        openFingerprintSetup(pin, accountToken, internalId, password, deepLinkData);
    }

    default void complete(String accountToken, String internalId, String password, DeepLinkData deepLinkData) {
        openClientSelect(accountToken, internalId, password, deepLinkData);
    }

    /** The log-in after saving the PIN failed: the user may try it again. */
    default void showLoginError() {
        showRetryDialog();
    }
}
