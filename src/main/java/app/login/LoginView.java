package app.login;

import android.net.Uri;

import app.account.types.ContactType;
import app.bank.view.BankView;
import app.deeplink.DeepLinkData;
import app.otp.OtpScreenParam;

/**
 * The log-in screen as LoginPresenter drives it. The screen implements the abstract methods; the
 * default ones are the forms that the presenter calls, handed on to the screen's.
 */
public interface LoginView extends BankView {

    /** Goes on to the choice of client with the account's token and the device's credentials. */
    void openClientSelect(String accountToken, String internalId, String password);

    /** An error dialog with the bank's description. */
    void showError3(String errorDescription);

    /** The error under the field of the given log-in type; empty text shows the default one. */
    void showAuthError(String error, ContactType authType);

    void setRegistrationEnabled(boolean enabled);

    void setDemoButtonEnabled(boolean enabled);

    void openDeveloperMenu();

    /** Enables the fields of the given log-in type and sends the enter button's click by it. */
    void setupAuthType(ContactType authType);

    void openUrl(Uri url);

    void openOtpScreen(String maskedPhone, OtpScreenParam otpParam, DeepLinkData deepLinkData);

    /** Closes every screen of the task (Activity.finishAffinity). */
    void finishAffinity();

    default void openOtp(String maskedPhone, OtpScreenParam otpParam, DeepLinkData deepLinkData) {
        openOtpScreen(maskedPhone, otpParam, deepLinkData);
    }

    default void showAccountBlocked(String message) {
        showError3(message);
    }

    default void showLoginError(String error, ContactType authType) {
        showAuthError(error, authType);
    }

    /** Whether the bank lets this log-in start (the demo log-in among them). */
    default void setLoginEnabled(boolean enabled) {
        setDemoButtonEnabled(enabled);
    }

    /** The registration link opens the bank's page, so it is offered only when there is one. */
    default void setUrlVisible(boolean visible) {
        setRegistrationEnabled(visible);
    }

    default void setContactType(ContactType contactType) {
        setupAuthType(contactType);
    }

    default void completeDemoLogin(String accountToken, String internalId, String password) {
        openClientSelect(accountToken, internalId, password);
    }

    default void openLink(Uri url) {
        openUrl(url);
    }

    default void navigateBack() {
        finishAffinity();
    }
}
