/*
 * Wires dependencies into a ClientSelectActivity by writing its presenter and interactor fields
 * directly. Each static setter overwrites one field, so both should be called before the activity
 * uses them.
 */
package app.client.select;

import app.session.SessionManager;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.client_select.mvp.ClientSelectPresenter;

public final class ClientSelectInjector {

    public static void setPresenter(final ClientSelectActivity activity, final ClientSelectPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setInteractor(final ClientSelectActivity activity, final SessionManager interactor) {
        activity.interactor = interactor;
    }
}
