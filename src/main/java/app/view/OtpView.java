package app.view;

import app.bank.view.BankView;
import app.deeplink.DeepLinkData;
import pinset.PinSetParams;

/**
 * The OTP screen as OtpPresenter drives it.
 */
public interface OtpView extends BankView {

    /** Lets the code be sent for delayMs, then marks it expired. */
    void enableSendAfterDelay(long delayMs);

    void showEmptyError();

    /** Counts down timeoutMs before another code may be asked for. */
    void startResendTimer(long timeoutMs);

    void openPinSet(PinSetParams params, DeepLinkData deepLinkParams);
}
