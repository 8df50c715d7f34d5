/*
 * Holds one client notification as an immutable value: id, optional event id, title, description,
 * date, status, payment type and amount. id() gives each item its identity, and content() returns
 * the hash code, so a change to any field gives a different content value in most cases. New items
 * come from copy, or from the masked copy variant, which keeps chosen fields from an existing
 * item. equals and hashCode both cover every field, so they stay consistent with each other.
 */
package app.notification;

import app.model.identified.IdentifiedContent;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import models.NotificationStatus;
import models.PaymentType;

import app.util.StringUtils;

/**
 * Every field except eventId is checked non-null at construction, so every getter except
 * getEventId returns a non-null value.
 */
public final class ClientNotificationItem implements IdentifiedContent {
    private final String amount;
    private final Date date;
    private final String description;
    /**
     * This is the only nullable field. equals treats two null event ids as equal, and hashCode
     * counts a null one as 0.
     */
    private final Long eventId;
    private final long id;
    private final NotificationStatus status;
    private final String title;
    private final PaymentType type;

    /**
     * A null title, description, date, status, type or amount is rejected before any field is set.
     * id and eventId are stored as given.
     */
    public ClientNotificationItem(long id, Long eventId, String title, String description, Date date, NotificationStatus status, PaymentType type, String amount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.id = id;
        this.eventId = eventId;
        this.title = title;
        this.description = description;
        this.date = date;
        this.status = status;
        this.type = type;
        this.amount = amount;
    }

    /**
     * Each set bit keeps the matching field from the given item, and each clear bit takes the
     * argument instead: 1 id, 2 eventId, 4 title, 8 description, 16 date, 32 status, 64 type, 128
     * amount. For example, mask 254 takes only the new id and keeps every other field. The result
     * goes through copy, so the same null checks apply.
     */
    public static /* synthetic */ ClientNotificationItem copy$default(ClientNotificationItem clientNotificationItem, long id, Long eventId, String title, String description, Date date, NotificationStatus notificationStatus, PaymentType paymentType, String amount, int mask, Object obj) {
        long newId = (mask & 1) != 0 ? clientNotificationItem.id : id;
        Long newEventId = (mask & 2) != 0 ? clientNotificationItem.eventId : eventId;
        String newTitle = (mask & 4) != 0 ? clientNotificationItem.title : title;
        String newDescription = (mask & 8) != 0 ? clientNotificationItem.description : description;
        Date newDate = (mask & 16) != 0 ? clientNotificationItem.date : date;
        NotificationStatus newStatus = (mask & 32) != 0 ? clientNotificationItem.status : notificationStatus;
        PaymentType newType = (mask & 64) != 0 ? clientNotificationItem.type : paymentType;
        return clientNotificationItem.copy(newId, newEventId, newTitle, newDescription, newDate, newStatus, newType, (mask & 128) != 0 ? clientNotificationItem.amount : amount);
    }

    /**
     * Equal items always give equal content, but two different items can collide on the same hash
     * and look unchanged.
     */
    @Override // app.model.identified.IdentifiedContent
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    public final ClientNotificationItem copy(long id, Long eventId, String title, String description, Date date, NotificationStatus status, PaymentType type, String amount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new ClientNotificationItem(id, eventId, title, description, date, status, type, amount);
    }

    public final String getAmount() {
        return this.amount;
    }

    /**
     * Fields are compared in the order id, eventId, title, description, date, status, type and
     * amount, and the method returns false at the first difference. status and type are compared
     * by identity with != rather than through equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientNotificationItem)) {
            return false;
        }
        ClientNotificationItem item = (ClientNotificationItem) other;
        if (this.id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, item.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, item.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, item.date)) {
            return false;
        }
        if (this.status != item.status) {
            return false;
        }
        if (this.type != item.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, item.amount)) {
            return false;
        }
        return true;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getEventId() {
        return this.eventId;
    }

    /**
     * Folds the same eight fields that equals uses with a multiplier of 31, starting from
     * Long.hashCode(id). The int arithmetic may overflow and wrap, which does not affect its use
     * as a hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        Long eventId = this.eventId;
        return ((((((result + (eventId == null ? 0 : eventId.hashCode())) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.date.hashCode())
                * 31 + this.status.hashCode()) * 31 + this.type.hashCode()) * 31 + this.amount.hashCode();
    }

    /**
     * Returns the raw long id. id() returns the same value boxed for the IdentifiedContent
     * contract.
     */
    public final long getItemId() {
        return this.id;
    }

    public final NotificationStatus getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final PaymentType getType() {
        return this.type;
    }

    @Override
    public Long id() {
        return Long.valueOf(this.id);
    }

    /**
     * The text starts with "ClientNotificationItemModel(" rather than the class name, so anything
     * that searches logged output must use that prefix. Fields appear in constructor order.
     */
    public String toString() {
        long id = this.id;
        Long eventId = this.eventId;
        String title = this.title;
        String description = this.description;
        Date date = this.date;
        NotificationStatus notificationStatus = this.status;
        PaymentType paymentType = this.type;
        String amount = this.amount;
        StringBuilder sb = new StringBuilder("ClientNotificationItemModel(id=");
        sb.append(id);
        sb.append(", eventId=");
        sb.append(eventId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", date=");
        sb.append(date);
        sb.append(", status=");
        sb.append(notificationStatus);
        sb.append(", type=");
        sb.append(paymentType);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(")");
        return sb.toString();
    }

    // Default-argument constructor: bit 7 of mask selects an empty amount.
    public /* synthetic */ ClientNotificationItem(long id, Long eventId, String title, String description, Date date, NotificationStatus notificationStatus, PaymentType paymentType, String amount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, eventId, title, description, date, notificationStatus, paymentType, (mask & 128) != 0 ? StringUtils.resolve(StringCompanionObject.INSTANCE) : amount);
    }
}
