/*
 * View contract that adds hiding a loader and showing an error message to MenuView.
 */
package app.ui.message;

import app.menu.ui.MenuView;

public interface MessageView extends MenuView {
    void hideLoader();

    void showErrorMessage(String message);
}
