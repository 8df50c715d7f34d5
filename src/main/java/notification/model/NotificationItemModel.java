/*
 * Holds one immutable notification: its id, subject, body, send time, client name and employee
 * name. The constructor rejects null for every field, so equality, hashing and text output can use
 * the fields without null checks. Lists match items by the id value and detect changed content
 * through the hash of all six fields.
 */
package notification.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.model.identified.IdentifiedContent;

public final class NotificationItemModel implements IdentifiedContent {
    private final String notificationId;
    private final String subject;
    private final String body;
    private final Date sentTime;
    private final String clientName;
    private final String employeeName;

    public NotificationItemModel(final String id, final String subject, final String body, final Date sentTime,
                                 final String clientName, final String employeeName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(sentTime, "sentTime");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        this.notificationId = id;
        this.subject = subject;
        this.body = body;
        this.sentTime = sentTime;
        this.clientName = clientName;
        this.employeeName = employeeName;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    /**
     * Two items are equal only when all six fields match, including the send time, so an edited
     * body makes the items unequal even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationItemModel)) return false;
        NotificationItemModel other = (NotificationItemModel)o;
        if (!Intrinsics.areEqual(this.notificationId, other.notificationId)) return false;
        if (!Intrinsics.areEqual(this.subject, other.subject)) return false;
        if (!Intrinsics.areEqual(this.body, other.body)) return false;
        if (!Intrinsics.areEqual(this.sentTime, other.sentTime)) return false;
        if (!Intrinsics.areEqual(this.clientName, other.clientName)) return false;
        return Intrinsics.areEqual(this.employeeName, other.employeeName);
    }

    public final Date getSentTime() {
        return this.sentTime;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getId() {
        return this.notificationId;
    }

    @Override
    public String toString() {
        return "StdNotificationItemModel(id=" + this.notificationId + ", subject=" + this.subject + ", body=" + this.body + ", sentTime=" + this.sentTime + ", clientName=" + this.clientName + ", employeeName=" + this.employeeName + ")";
    }

    /**
     * Folds the six field hashes with multiplier 31 in declaration order, matching the fields
     * compared in equals, so equal items always give the same hash.
     */
    @Override
    public int hashCode() {
        return (((((this.notificationId.hashCode() * 31 + this.subject.hashCode()) * 31 + this.body.hashCode()) * 31 + this.sentTime.hashCode()) * 31 + this.clientName.hashCode()) * 31 + this.employeeName.hashCode());
    }

    /**
     * Uses the full hash as the content marker, so any change in any field is likely to change
     * this value while the id stays the same.
     */
    @Override
    public Integer content() {
        return this.hashCode();
    }

    /**
     * Returns the same value as getId, which is the key used to match an item across updates.
     */
    @Override
    public String id() {
        return this.notificationId;
    }
}
