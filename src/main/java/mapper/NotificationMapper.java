package mapper;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.db.entity.Notification;
import com.melrinia.mobile.lanletia.db.entity.Sender;

import messages.HelloMessage;

/**
 * Turns what the server sends (a notification for a push, a sender, a greeting) into the rows the
 * device stores. A stored notification is keyed by the message id the push carried; a greeting has
 * id 0 (it cannot be reported).
 */
public final class NotificationMapper {
    public static final NotificationMapper INSTANCE = new NotificationMapper();

    private NotificationMapper() {
    }

    public final Notification toNotification(NotificationInfo info, String pushId) {
        Long date = info.getDate();
        return new Notification(info.getMessageId(), info.getSenderId(), info.getTitle(), info.getText(),
                info.getContentType(), info.getText(), date != null ? date : System.currentTimeMillis(), pushId, false);
    }

    public final Sender toSender(NotificationInfo info, com.melrinia.mobile.lanletia.api.model.Sender sender) {
        Long date = info.getDate();
        return new Sender(info.getSenderId(), sender.getName(), sender.getShortName(), sender.getLogo(),
                sender.getColor(), info.getText(), info.getContentType(),
                date != null ? date : System.currentTimeMillis(), 1);
    }

    public final Sender helloToSender(HelloMessage helloMessage, com.melrinia.mobile.lanletia.api.model.Sender sender) {
        return new Sender(helloMessage.getSenderId(), sender.getName(), sender.getShortName(), sender.getLogo(),
                sender.getColor(), helloMessage.getText(), "text/plain", System.currentTimeMillis(), 1);
    }

    public final Notification helloToNotification(HelloMessage helloMessage) {
        return new Notification(0L, helloMessage.getSenderId(), null, helloMessage.getText(), "text/plain", helloMessage.getText(),
                System.currentTimeMillis(), null, false);
    }
}
