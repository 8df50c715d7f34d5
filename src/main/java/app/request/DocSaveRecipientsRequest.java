/*
 * Describes saving recipients on a document. It holds an optional type, an optional document id
 * and a required Recipients wrapper around a list of recipient id strings. Both classes keep their
 * fields final and define value equality, hashing and a text form. Outer equality compares the
 * Recipients objects, which in turn compare their lists.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocSaveRecipientsRequest implements ApiRequest {

    public static final int $stable = 8;
    private final String type;
    private final Long docId;
    private final Recipients recipients;

    /**
     * Wraps the recipient id list on its own. The list is stored as given and may be empty.
     */
    public static final class Recipients {

        public static final int $stable = 8;
        private final List<String> recipientsIds;

        public Recipients(List<String> recipientsIds) {
            // A null list is rejected. Duplicates and empty strings in the list are kept.
            Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
            this.recipientsIds = recipientsIds;
        }

        public final List<String> getRecipientsIds() {
            return this.recipientsIds;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Recipients)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recipientsIds, ((Recipients) obj).recipientsIds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to List.hashCode, matching equals, which delegates to List.equals.
            return this.recipientsIds.hashCode();
        }

        public String toString() {
            return "Recipients(recipientsIds=" + this.recipientsIds + ")";
        }
    }

    public DocSaveRecipientsRequest(String type, Long docId, Recipients recipients) {
        // Only recipients is checked here, so type and docId may be null.
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.type = type;
        this.docId = docId;
        this.recipients = recipients;
    }

    public final Long getDocId() {
        return this.docId;
    }

    public final Recipients getRecipients() {
        return this.recipients;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocSaveRecipientsRequest)) {
            return false;
        }
        DocSaveRecipientsRequest docSaveRecipientsRequest = (DocSaveRecipientsRequest) obj;
        if (!Intrinsics.areEqual(this.type, docSaveRecipientsRequest.type)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two requests that both lack a docId
        // still match on this field.
        if (!Intrinsics.areEqual(this.docId, docSaveRecipientsRequest.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, docSaveRecipientsRequest.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // A null type and a null docId each contribute 0. With both null the result is just
        // recipients.hashCode(), since (0*31 + 0)*31 is 0.
        int strhash = (type == null ? 0 : type.hashCode()) * 31;
        Long docId = this.docId;
        return ((strhash + (docId != null ? docId.hashCode() : 0)) * 31) + this.recipients.hashCode();
    }

    public String toString() {
        return "DocSaveRecipientsRequest(type=" + this.type + ", docId=" + this.docId + ", recipients=" + this.recipients + ")";
    }
}
