package notificationlist;

import base.LifecycleListener;

import com.melrinia.mobile.lanletia.db.entity.Notification;
import com.melrinia.mobile.lanletia.db.entity.Sender;

import feedback.model.FeedbackRequest;

/**
 * The screen that asks the user to answer the messenger's notifications that wait for a
 * confirmation, one at a time: the current one with its sender, how many remain, progress and the
 * outcome. onHidden / onShown frame a request.
 */
public interface NotificationListView extends LifecycleListener {
    void showLoading();

    void showSender(Sender sender);

    void showNotificationWithSender(Notification notification, FeedbackRequest content);

    void showRemainingCount(int count);

    void showEmpty();

    void showLoadError();

    void showConfirmSuccess();

    void showMessage(String message);

    /** message null: the generic error text. */
    void showError(String message);

    /** Kotlin default argument: bit 0 of mask leaves the message out. */
    static void showError(NotificationListView view, String message, int mask, Object marker) {
        view.showError((mask & 1) != 0 ? null : message);
    }
}
