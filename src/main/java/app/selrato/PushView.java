/*
 * Screen contract for push handling: progress, status, empty and error states, confirmation and
 * plain dialogs carrying deep-link data, messages, and dismiss and retry callbacks.
 */
package app.selrato;

import app.bank.view.BankView;
import app.deeplink.DeepLinkData;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface PushView extends BankView {

    void setProgressVisible(boolean visible);

    void showStatus(int status);

    void showEmptyState();

    void showError();

    void showConfirmation(String title,
                          String message,
                          String positiveText,
                          String negativeText,
                          DeepLinkData payload);
    void showDialog(String title,
                    String message,
                    String end,
                    DeepLinkData payload);

    void showMessage(String errorMessage);

    /**
     * Listeners are passed as Kotlin Function0 callbacks returning Unit.
     */
    void setOnDismissListener(Function0<Unit> continuation);
    void setOnRetryListener(Function0<Unit> continuation);

    void setRefreshing(boolean isRefreshing);
    void hideKeyboard();

    void finish();

}
