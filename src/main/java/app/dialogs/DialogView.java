/*
 * View contract that adds to MenuView the ability to dismiss a dialog and show text in it.
 */
package app.dialogs;

import app.menu.ui.MenuView;

public interface DialogView extends MenuView {
    void dismissDialog();

    void showDialogText(String text);
}
