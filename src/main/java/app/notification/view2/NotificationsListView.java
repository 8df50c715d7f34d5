/*
 * View contract for a notifications list screen: it shows identified content items, the data of a
 * tax calendar payment, a refresh state, text messages and a sender's name with an avatar source.
 */
package app.notification.view2;

import java.util.List;

import app.bank.view.BankView;

import app.model.identified.IdentifiedContent;

import app.scan.QrSource;

import app.jalbevik.TaxCalendarPayment;

public interface NotificationsListView extends BankView {
    void showNotifications(List<? extends IdentifiedContent> notifications);

    void showNotificationData(TaxCalendarPayment notificationData);

    void setRefreshing(boolean refreshing);

    void showMessage(String message);

    void showSenderInfo(String senderName, QrSource senderAvatar);
}
