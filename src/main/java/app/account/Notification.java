package app.account;

import java.util.Date;

import models.NotificationStatus;
import models.PaymentType;

/**
 * One of the client's notifications from the bank (GET notifications): its id, whether it was read, its kind,
 * the document it refers to (if any), what it is about and when it came.
 */
public final class Notification {
    private final long id;
    private final NotificationStatus status;
    private final PaymentType type;
    private final Long documentId;
    private final ContentBase content;
    private final Date date;

    public Notification(long id, NotificationStatus status, PaymentType type, Long documentId, ContentBase content, Date date) {
        this.id = id;
        this.status = status;
        this.type = type;
        this.documentId = documentId;
        this.content = content;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public NotificationStatus getStatus() {
        return status;
    }

    public PaymentType getType() {
        return type;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public ContentBase getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }
}
