/*
 * Models one document with its status, free-form content map, bank details, signing state and
 * three nested value types held in lists: attachments, signers and observe addresses. None of the
 * classes has a setter, and the Gson SerializedName annotation ties the class to Gson's field
 * mapping. equals compares every field, and list equality falls through to the nested classes' own
 * equals, so any differing signer or attachment makes two documents unequal. hashCode and toString
 * walk the fields in the same order as equals.
 */
package api.response;

import java.util.List;
import java.util.Map;

public final class DocResponse {
    private List<Attachment> attachments;
    private String bankAccount;
    private String bankBic;
    private String bankName;
    private String clientComment;
    private String comment;
    private boolean confirmed;
    private Map<String, Object> content;
    private boolean hasBankSign;
    private boolean hasOwnSign;
    private String id;
    /**
     * Gson reads the JSON key "signable" into this field; without the annotation it would look for
     * "isSignable", the field's own name.
     */
    @com.google.gson.annotations.SerializedName("signable")
    private boolean isSignable;
    private int marked;
    private List<ObserveAddress> observeAddresses;
    private String ownerId;
    private String recipient;
    /**
     * Held as a String while signsCount is an int, so comparing the two needs a parse that this
     * class does not do.
     */
    private String requiredSignsCount;
    private List<Signer> signers;
    private int signsCount;
    private String stateTime;
    private String status;
    private String statusDesc;
    private String type;
    private boolean unread;
    private int version;

    /**
     * Returns the stored list or null; when documents are compared, its entries are matched on all
     * four Attachment fields.
     */
    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final String getBankAccount() {
        return this.bankAccount;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final String getComment() {
        return this.comment;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this object's equality and
     * hash code.
     */
    public final Map<String, Object> getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMarked() {
        return this.marked;
    }

    public final List<ObserveAddress> getObserveAddresses() {
        return this.observeAddresses;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    /**
     * hashCode calls signers.hashCode() directly, so this list must be non-null before a
     * DocResponse is hashed.
     */
    public final List<Signer> getSigners() {
        return this.signers;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final String getStateTime() {
        return this.stateTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final boolean isHasBankSign() {
        return this.hasBankSign;
    }

    public final boolean isHasOwnSign() {
        return this.hasOwnSign;
    }

    public final boolean isSignable() {
        return this.isSignable;
    }

    public final boolean isUnread() {
        return this.unread;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Prints fields in equals order; the content map and nested lists print through their
     * elements' own toString, so the result can be long.
     */
    public String toString() {
        return "DocResponse(status=" + this.status + ", content=" + this.content + ", id=" + this.id + ", type=" + this.type + ", stateTime=" + this.stateTime + ", version=" + this.version + ", attachments=" + this.attachments + ", unread=" + this.unread + ", comment=" + this.comment + ", clientComment=" + this.clientComment + ", observeAddresses=" + this.observeAddresses + ", ownerId=" + this.ownerId + ", recipient=" + this.recipient + ", signers=" + this.signers + ", signsCount=" + this.signsCount + ", requiredSignsCount=" + this.requiredSignsCount + ", statusDesc=" + this.statusDesc + ", bankBic=" + this.bankBic + ", bankName=" + this.bankName + ", bankAccount=" + this.bankAccount + ", confirmed=" + this.confirmed + ", hasBankSign=" + this.hasBankSign + ", hasOwnSign=" + this.hasOwnSign + ", isSignable=" + this.isSignable + ", marked=" + this.marked + ")";
    }

    /**
     * Uses the multiply-by-31 scheme over fields in equals order, and int overflow wraps silently.
     * status, content, id, type, stateTime, ownerId, signers and requiredSignsCount are
     * dereferenced without a null check, so a null in any of them throws NullPointerException; the
     * other reference fields add 0 when null.
     */
    public int hashCode() {
        int result = this.status.hashCode();
        // Integer.hashCode returns the value itself, so version 3 contributes 3.
        int result2 = Integer.hashCode(this.version);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping unread changes the
        // hash.
        int result3 = Boolean.hashCode(this.unread);
        int result4 = this.id.hashCode();
        int result5 = this.type.hashCode();
        int result6 = this.stateTime.hashCode();
        List<Attachment> list = this.attachments;
        // Stays 0 for a null clientComment and is replaced below only when it is set.
        int i2 = 0;
        // Folds the first seven terms, status through attachments. If every term but status is 0,
        // the result is status.hashCode() multiplied by 31 six times.
        int result7 = (((((((((((result * 31) + this.content.hashCode()) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + result2) * 31) + (list == null ? 0 : list.hashCode());
        int result8 = Boolean.hashCode(this.confirmed);
        String str2 = this.comment;
        // Folds in unread and then comment after attachments, matching the field order of equals
        // and toString.
        int i = (((result7 * 31) + result3) * 31) + (str2 == null ? 0 : str2.hashCode());
        String str3 = this.clientComment;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        List<ObserveAddress> list2 = this.observeAddresses;
        // Folds in the remaining fields from clientComment through isSignable, then multiplies
        // once more so that marked can be added unscaled on the next line.
        int result10 = (((((((((((((((((((((((((((((((i * 31) + i2) * 31) + (list2 == null ? 0 : list2.hashCode())) * 31) + this.ownerId.hashCode()) * 31) + (this.recipient == null ? 0 : this.recipient.hashCode())) * 31) + this.signers.hashCode()) * 31) + Integer.hashCode(this.signsCount)) * 31) + this.requiredSignsCount.hashCode()) * 31) + (this.statusDesc == null ? 0 : this.statusDesc.hashCode())) * 31) + (this.bankBic == null ? 0 : this.bankBic.hashCode())) * 31) + (this.bankName == null ? 0 : this.bankName.hashCode())) * 31) + (this.bankAccount == null ? 0 : this.bankAccount.hashCode())) * 31) + result8) * 31) + Boolean.hashCode(this.hasBankSign)) * 31) + Boolean.hashCode(this.hasOwnSign)) * 31) + Boolean.hashCode(this.isSignable)) * 31);
        // marked adds its own value, so marked 2 adds exactly 2 to the running product.
        return result10 + Integer.hashCode(this.marked);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof admits only this exact type, which keeps equals
        // symmetric.
        if (!(other instanceof DocResponse)) {
            return false;
        }
        DocResponse otherResponse = (DocResponse) other;
        // Compares fields in the same order as hashCode. Objects.equals treats two nulls as equal,
        // and the list fields compare element by element through the nested classes' equals.
        return java.util.Objects.equals(this.status, otherResponse.status) && java.util.Objects.equals(this.content, otherResponse.content) && java.util.Objects.equals(this.id, otherResponse.id) && java.util.Objects.equals(this.type, otherResponse.type) && java.util.Objects.equals(this.stateTime, otherResponse.stateTime) && this.version == otherResponse.version && java.util.Objects.equals(this.attachments, otherResponse.attachments) && this.unread == otherResponse.unread && java.util.Objects.equals(this.comment, otherResponse.comment) && java.util.Objects.equals(this.clientComment, otherResponse.clientComment) && java.util.Objects.equals(this.observeAddresses, otherResponse.observeAddresses) && java.util.Objects.equals(this.ownerId, otherResponse.ownerId) && java.util.Objects.equals(this.recipient, otherResponse.recipient) && java.util.Objects.equals(this.signers, otherResponse.signers) && this.signsCount == otherResponse.signsCount && java.util.Objects.equals(this.requiredSignsCount, otherResponse.requiredSignsCount) && java.util.Objects.equals(this.statusDesc, otherResponse.statusDesc) && java.util.Objects.equals(this.bankBic, otherResponse.bankBic) && java.util.Objects.equals(this.bankName, otherResponse.bankName) && java.util.Objects.equals(this.bankAccount, otherResponse.bankAccount) && this.confirmed == otherResponse.confirmed && this.hasBankSign == otherResponse.hasBankSign && this.hasOwnSign == otherResponse.hasOwnSign && this.isSignable == otherResponse.isSignable && this.marked == otherResponse.marked;
    }

    /**
     * One attachment entry with an id, a name, a type and a long size; equality and hashing use
     * all four.
     */
    public static final class Attachment {
        private String id;
        private String name;
        private long size;
        private String type;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final long getSize() {
            return this.size;
        }

        public final String getType() {
            return this.type;
        }

        public String toString() {
            return "Attachment(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", type=" + this.type + ")";
        }

        public int hashCode() {
            // id, name and type are dereferenced, so a null in any of them throws
            // NullPointerException. Long.hashCode xors the high half into the low: size 5 hashes
            // to 5, and size 4294967297 (2^32 + 1) hashes to 0.
            return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + this.type.hashCode();
        }

        /**
         * Compares size with == and the three strings with Objects.equals, in the same order as
         * hashCode.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Attachment)) {
                return false;
            }
            Attachment otherAttachment = (Attachment) other;
            return java.util.Objects.equals(this.id, otherAttachment.id) && java.util.Objects.equals(this.name, otherAttachment.name) && this.size == otherAttachment.size && java.util.Objects.equals(this.type, otherAttachment.type);
        }
    }

    /**
     * One signature entry; type, group and principal are ints, and both hashCode and equals accept
     * null in the string fields.
     */
    public static final class Signer {
        private String keyId;
        private String owner;
        private String ownerPosition;
        private int principal;
        private String timestamp;
        private int type;
        private int group;

        public final int getGroup() {
            return this.group;
        }

        public final String getKeyId() {
            return this.keyId;
        }

        public final String getOwner() {
            return this.owner;
        }

        public final String getOwnerPosition() {
            return this.ownerPosition;
        }

        public final int getPrincipal() {
            return this.principal;
        }

        public final String getTimestamp() {
            return this.timestamp;
        }

        public final int getType() {
            return this.type;
        }

        public String toString() {
            return "Signer(type=" + this.type + ", group=" + this.group + ", owner=" + this.owner + ", timestamp=" + this.timestamp + ", keyId=" + this.keyId + ", principal=" + this.principal + ", ownerPosition=" + this.ownerPosition + ")";
        }

        /**
         * Null strings add 0, so this never throws. The order is type, group, owner, timestamp,
         * keyId, principal, ownerPosition; with only type set to 1, the result is 31 to the sixth
         * power, 887503681.
         */
        public int hashCode() {
            int result = Integer.hashCode(this.type);
            int result2 = Integer.hashCode(this.group);
            int result3 = this.owner == null ? 0 : this.owner.hashCode();
            int result4 = this.timestamp == null ? 0 : this.timestamp.hashCode();
            int result5 = this.keyId != null ? this.keyId.hashCode() : 0;
            int result6 = Integer.hashCode(this.principal);
            return (((((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + (this.ownerPosition != null ? this.ownerPosition.hashCode() : 0);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Signer)) {
                return false;
            }
            Signer otherSigner = (Signer) other;
            // Ints compare with == and strings with Objects.equals, so two signers whose owner is
            // null match on that field.
            return this.type == otherSigner.type && this.group == otherSigner.group && java.util.Objects.equals(this.owner, otherSigner.owner) && java.util.Objects.equals(this.timestamp, otherSigner.timestamp) && java.util.Objects.equals(this.keyId, otherSigner.keyId) && this.principal == otherSigner.principal && java.util.Objects.equals(this.ownerPosition, otherSigner.ownerPosition);
        }
    }

    /**
     * A type and address pair; hashCode dereferences both, so neither may be null when it is
     * hashed.
     */
    public static final class ObserveAddress {
        private String address;
        private String type;

        public final String getAddress() {
            return this.address;
        }

        public final String getType() {
            return this.type;
        }

        public String toString() {
            return "ObserveAddresses(type=" + this.type + ", address=" + this.address + ")";
        }

        public int hashCode() {
            // Throws NullPointerException if type or address is null. Weighting type by 31 means
            // swapping the two values changes the hash.
            return (this.type.hashCode() * 31) + this.address.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObserveAddress)) {
                return false;
            }
            // Objects.equals lets two null types or two null addresses match.
            ObserveAddress otherAddress = (ObserveAddress) other;
            return java.util.Objects.equals(this.type, otherAddress.type) && java.util.Objects.equals(this.address, otherAddress.address);
        }
    }
}
