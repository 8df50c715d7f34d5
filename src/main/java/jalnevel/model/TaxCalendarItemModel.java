/*
 * Models one tax calendar event: ids, text fields, dates kept as strings, optional payment and
 * penalty documents with their content maps, a status tab and three permission flags. The nested
 * value types ContentContainer and DocInfo group the document data, and all three classes compare
 * and hash every field they hold. Through IdentifiedContent it reports eventId as its identity and
 * its full hashCode as its content. So two items with the same eventId but different fields share
 * id() while their content() values differ, barring a hash collision.
 */
package jalnevel.model;

import kotlin.jvm.internal.Intrinsics;

import app.document.status.DocumentStatus;
import app.model.identified.IdentifiedContent;
import app.jalnevel.RecipientType;
import app.tasks.status.TaskStatus;

import java.util.Date;
import java.util.HashMap;

public final class TaxCalendarItemModel implements IdentifiedContent {
    private final boolean canCreatePayment;
    private final boolean canReadPayment;
    private final String comments;
    private final ContentContainer documentContent;
    private final String endDate;
    private final String eventDate;
    private final long eventId;
    private final boolean hasBasePermission;
    /**
     * Nullable and separate from eventId: equals and hashCode include it, but id() does not return
     * it.
     */
    private final Long id;
    private final String name;
    private final String description;
    /**
     * paymentDoc, penaltyDoc, documentContent and tab may be null; hashCode counts a null in any
     * of them as 0.
     */
    private final DocInfo paymentDoc;
    private final DocInfo penaltyDoc;
    private final TaskStatus tab;

    /**
     * Pairs a payment form with two string maps. The maps are kept as the caller's own HashMap
     * objects, so writing to them after construction changes equals and hashCode.
     */
    public static final class ContentContainer {
        private final HashMap<String, String> paymentContent;
        private final RecipientType paymentForm;
        private final HashMap<String, String> penaltyContent;

        public ContentContainer(RecipientType paymentForm, HashMap<String, String> paymentContent, HashMap<String, String> penaltyContent) {
            Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
            Intrinsics.checkNotNullParameter(paymentContent, "paymentContent");
            Intrinsics.checkNotNullParameter(penaltyContent, "penaltyContent");
            this.paymentForm = paymentForm;
            this.paymentContent = paymentContent;
            this.penaltyContent = penaltyContent;
        }

        public final HashMap<String, String> getPaymentContent() {
            return this.paymentContent;
        }

        public final RecipientType getPaymentForm() {
            return this.paymentForm;
        }

        public final HashMap<String, String> getPenaltyContent() {
            return this.penaltyContent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentContainer)) {
                return false;
            }
            ContentContainer contentContainer = (ContentContainer) obj;
            // paymentForm is compared by reference. The maps use Map equality, meaning the same
            // key/value pairs regardless of insertion order.
            if (this.paymentForm != contentContainer.paymentForm || !Intrinsics.areEqual(this.paymentContent, contentContainer.paymentContent) || !Intrinsics.areEqual(this.penaltyContent, contentContainer.penaltyContent)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.paymentForm.hashCode() * 31) + this.paymentContent.hashCode()) * 31) + this.penaltyContent.hashCode();
        }

        public String toString() {
            return "ContentContainer(paymentForm=" + this.paymentForm + ", paymentContent=" + this.paymentContent + ", penaltyContent=" + this.penaltyContent + ")";
        }
    }

    /**
     * Describes one linked document. id, date and status are required, and the date is the
     * caller's mutable Date object, so changing it later alters equals and hashCode.
     */
    public static final class DocInfo {
        private final Date date;
        private final String id;
        private final DocumentStatus status;

        public DocInfo(String id, Date date, DocumentStatus status) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.date = date;
            this.status = status;
        }

        public final Date getDate() {
            return this.date;
        }

        public final String getId() {
            return this.id;
        }

        public final DocumentStatus getStatus() {
            return this.status;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocInfo)) {
                return false;
            }
            DocInfo docInfo = (DocInfo) obj;
            // Unlike paymentForm, status goes through Intrinsics.areEqual. Two dates are equal
            // when they denote the same millisecond.
            if (!Intrinsics.areEqual(this.id, docInfo.id) || !Intrinsics.areEqual(this.date, docInfo.date) || !Intrinsics.areEqual(this.status, docInfo.status)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.id.hashCode() * 31) + this.date.hashCode()) * 31) + this.status.hashCode();
        }

        public String toString() {
            return "DocInfo(id=" + this.id + ", date=" + this.date + ", status=" + this.status + ")";
        }
    }

    /**
     * Only name, description, eventDate, endDate and comments are null-checked; every other
     * reference argument may be null.
     */
    public TaxCalendarItemModel(Long id, long eventId, String name, String description, ContentContainer documentContent, String eventDate, String endDate, String comments, DocInfo paymentDoc, DocInfo penaltyDoc, TaskStatus tab, boolean canCreatePayment, boolean canReadPayment, boolean hasBasePermission) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.id = id;
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.documentContent = documentContent;
        this.eventDate = eventDate;
        this.endDate = endDate;
        this.comments = comments;
        this.paymentDoc = paymentDoc;
        this.penaltyDoc = penaltyDoc;
        this.tab = tab;
        this.canCreatePayment = canCreatePayment;
        this.canReadPayment = canReadPayment;
        this.hasBasePermission = hasBasePermission;
    }

    /**
     * Boxes hashCode, so the value moves whenever a field that hashCode covers changes. For
     * example, flipping canReadPayment from false to true changes the result by 6 * 31 = 186, from
     * 1237 versus 1231 times the final multiply.
     */
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    public final boolean getCanCreatePayment() {
        return this.canCreatePayment;
    }

    public final boolean getCanReadPayment() {
        return this.canReadPayment;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getDescription() {
        return this.description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxCalendarItemModel)) {
            return false;
        }
        TaxCalendarItemModel taxCalendarItemModel = (TaxCalendarItemModel) obj;
        // tab is compared by reference. The nullable fields go through Intrinsics.areEqual, which
        // counts two nulls as equal, so equal models must match on nulls too.
        if (!Intrinsics.areEqual(this.id, taxCalendarItemModel.id) || this.eventId != taxCalendarItemModel.eventId || !Intrinsics.areEqual(this.name, taxCalendarItemModel.name) || !Intrinsics.areEqual(this.description, taxCalendarItemModel.description) || !Intrinsics.areEqual(this.documentContent, taxCalendarItemModel.documentContent) || !Intrinsics.areEqual(this.eventDate, taxCalendarItemModel.eventDate) || !Intrinsics.areEqual(this.endDate, taxCalendarItemModel.endDate) || !Intrinsics.areEqual(this.comments, taxCalendarItemModel.comments) || !Intrinsics.areEqual(this.paymentDoc, taxCalendarItemModel.paymentDoc) || !Intrinsics.areEqual(this.penaltyDoc, taxCalendarItemModel.penaltyDoc) || this.tab != taxCalendarItemModel.tab || this.canCreatePayment != taxCalendarItemModel.canCreatePayment || this.canReadPayment != taxCalendarItemModel.canReadPayment || this.hasBasePermission != taxCalendarItemModel.hasBasePermission) {
            return false;
        }
        return true;
    }

    public final ContentContainer getDocumentContent() {
        return this.documentContent;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final boolean getHasBasePermission() {
        return this.hasBasePermission;
    }

    public final Long getId() {
        return this.id;
    }

    public final DocInfo getPaymentDoc() {
        return this.paymentDoc;
    }

    public final DocInfo getPenaltyDoc() {
        return this.penaltyDoc;
    }

    public final TaskStatus getTab() {
        return this.tab;
    }

    /**
     * Returns eventId boxed, not the id field. Two items with the same eventId therefore report
     * the same identity even when id differs.
     */
    public Long id() {
        return Long.valueOf(this.eventId);
    }

    public int hashCode() {
        Long itemId = this.id;
        // Each partial result ends with * 31 so the next field can simply be added. A null id
        // contributes 0, which keeps null-safe fields equal under equals hashing alike.
        int result = (((((((itemId == null ? 0 : itemId.hashCode()) * 31) + Long.hashCode(this.eventId)) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31;
        ContentContainer content = this.documentContent;
        // A null documentContent adds 0, as the null payment and penalty docs do below.
        result = (((((((result + (content == null ? 0 : content.hashCode())) * 31) + this.eventDate.hashCode()) * 31) + this.endDate.hashCode()) * 31) + this.comments.hashCode()) * 31;
        DocInfo payment = this.paymentDoc;
        result = (result + (payment == null ? 0 : payment.hashCode())) * 31;
        DocInfo penalty = this.penaltyDoc;
        result = (result + (penalty == null ? 0 : penalty.hashCode())) * 31;
        TaskStatus taskStatus = this.tab;
        // A null tab adds 0. Each boolean adds 1231 for true or 1237 for false, so the three
        // permission flags fill the last three positions of the 31-based fold.
        return ((((((result + (taskStatus != null ? taskStatus.hashCode() : 0)) * 31) + Boolean.hashCode(this.canCreatePayment)) * 31) + Boolean.hashCode(this.canReadPayment)) * 31) + Boolean.hashCode(this.hasBasePermission);
    }

    public String toString() {
        // Prints every field, with hasBasePermission under the label shown in the literal.
        return "TaxCalendarItemModel(id=" + this.id + ", eventId=" + this.eventId + ", name=" + this.name + ", description=" + this.description + ", documentContent=" + this.documentContent + ", eventDate=" + this.eventDate + ", endDate=" + this.endDate + ", comments=" + this.comments + ", paymentDoc=" + this.paymentDoc + ", penaltyDoc=" + this.penaltyDoc + ", tab=" + this.tab + ", canCreatePayment=" + this.canCreatePayment + ", canReadPayment=" + this.canReadPayment + ", haseBasePermission=" + this.hasBasePermission + ")";
    }
}
