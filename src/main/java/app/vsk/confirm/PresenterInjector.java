/*
 * Assigns the presenter directly to the fragment's public field, the same field that
 * getDocumentConfirmPresenter reads and throws on while it is null.
 */
package app.vsk.confirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.screens.vsk.mvp.VskDocumentConfirmPresenter;

public final class PresenterInjector {
    public static void setPresenter(DocumentConfirmFragment fragment, VskDocumentConfirmPresenter presenter) {
        fragment.documentConfirmPresenter = presenter;
    }
}
