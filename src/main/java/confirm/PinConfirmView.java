package confirm;

import app.api.ApiError;
import app.bank.view.BankView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The PIN confirmation screen as PinConfirmPresenter drives it.
 */
public interface PinConfirmView extends BankView {

    /** Whether the fingerprint can confirm instead of the PIN. */
    void setProgressVisible(boolean visible);

    void setButtonEnabled(boolean enabled);

    /** Attempts left after a wrong PIN. */
    void showStatus(int remaining);

    /** No attempts left: the action starts the log-in again. */
    void setOnRetryListener(Function0<Unit> action);

    void showErrorMessage(ApiError error);

    /** Hands the confirmed PIN back to the screen that asked for it. */
    void storePin(boolean confirmed, String pin);

    void close();
}
