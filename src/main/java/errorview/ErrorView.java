package errorview;

import app.bank.view.BankView;

/**
 * A screen that shows an error message given by its resource.
 */
public interface ErrorView extends BankView {
    default void showError(int messageId) {
        showErrorResource(messageId);
    }
}
