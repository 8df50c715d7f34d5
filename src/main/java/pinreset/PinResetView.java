package pinreset;

import app.api.ApiError;
import app.bank.view.BankView;

/**
 * The PIN change screen as PinResetPresenter drives it. The screen implements the abstract
 * methods; the default ones are the forms that the presenter calls, handed on to the screen's.
 */
public interface PinResetView extends BankView {

    /** Whether the first PIN passed its check, so that the second field may show. */
    void setSecondPinShown(boolean secondPinShown);

    /** The new PIN is in place: log-in by fingerprint is set up again for it. */
    void openSetFingerprint(String pin);

    /** Clears both fields and shows the error. */
    void resetPins(int error);

    void finishWithResult(boolean result);

    void close();

    default void setFirstPinValid(boolean valid) {
        setSecondPinShown(valid);
    }

    default void applyNewPin(String pin) {
        openSetFingerprint(pin);
    }

    default void showPinError(int error) {
        resetPins(error);
    }

    default void setResetResult(boolean result) {
        finishWithResult(result);
    }

    default void closeScreen() {
        close();
    }

    default void showErrorMessage(ApiError error) {
        showDocument(error);
    }
}
