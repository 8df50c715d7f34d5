/*
 * Callbacks a presenter uses to toggle progress and show errors on the screen.
 */
package notification.menu;

import base.ContextProvider;

public interface NotificationView extends ContextProvider {
    void hideProgress();

    void showErrorAndClose();

    void showErrorMessage();

    void showProgress();
}
