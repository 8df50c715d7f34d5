/*
 * Callback through which an OpenApplicationVskActivity is handed to an implementer's
 * openApplication.
 */
package app.notification.vsk;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity;

public interface OpenVskActivityListener {
    void openApplication(OpenApplicationVskActivity activity);
}
