/*
 * Carries a list of account restrictions and a string-to-string map of texts, and nests the
 * Restriction record that describes each entry. Both levels compare field by field with
 * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so a response's
 * equality reaches into each Restriction through List.equals. hashCode visits the same fields in
 * the same order, so equal objects get equal hashes. Dates in Restriction are plain strings and
 * amounts are BigDecimal, so both compare exactly as stored, with no parsing or rounding.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionsResponse {

    /**
     * Order of restrictions matters: List.equals compares element by element, so the same entries
     * in a different order make two responses unequal.
     */
    private List<Restriction> restrictions;

    /**
     * Map equality ignores entry order but needs identical keys and values.
     */
    private Map<String, String> texts;

    public final List<Restriction> getRestrictions() {
        return this.restrictions;
    }

    public final Map<String, String> getTexts() {
        return this.texts;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountRestrictionsResponse)) return false;
        AccountRestrictionsResponse o = (AccountRestrictionsResponse) other;
        if (!Intrinsics.areEqual(this.restrictions, o.restrictions)) return false;
        if (!Intrinsics.areEqual(this.texts, o.texts)) return false;
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as restrictions*31 + texts, so hashes 5 and 3 give 158; both
        // fields must be non-null here, or NullPointerException is thrown.
        return this.restrictions.hashCode() * 31 + this.texts.hashCode();
    }

    public String toString() {
        List<Restriction> restrictions = this.restrictions;
        Map<String, String> texts = this.texts;
        // A null list or map prints as the word null, as in
        // AccountRestrictionsResponse(restrictions=null, texts=null).
        return "AccountRestrictionsResponse(" + "restrictions=" + restrictions + ", " + "texts=" + texts + ')';
    }

    /**
     * One restriction entry with thirteen fields, each with a getter, and no method here changes
     * them; equals and hashCode cover all thirteen, so entries differing in any field, sender
     * details included, are distinct.
     */
    public static final class Restriction {

        private String type;

        private String resolutionNumber;

        private String resolutionDate;

        private String resolutionBeginDate;

        private String resolutionEndDate;

        private String senderName;

        private String senderPosition;

        private String senderPhone;

        private BigDecimal rurAmount;

        private BigDecimal amount;

        private String authority;

        private String reason;

        private String circumstances;

        public final String getAuthority() {
            return this.authority;
        }

        public final String getCircumstances() {
            return this.circumstances;
        }

        public final String getReason() {
            return this.reason;
        }

        public final String getResolutionBeginDate() {
            return this.resolutionBeginDate;
        }

        public final String getResolutionDate() {
            return this.resolutionDate;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Restriction)) return false;
            Restriction o = (Restriction) other;
            // Checks run in declaration order and stop at the first mismatch.
            if (!Intrinsics.areEqual(this.type, o.type)) return false;
            if (!Intrinsics.areEqual(this.resolutionNumber, o.resolutionNumber)) return false;
            if (!Intrinsics.areEqual(this.resolutionDate, o.resolutionDate)) return false;
            if (!Intrinsics.areEqual(this.resolutionBeginDate, o.resolutionBeginDate)) return false;
            if (!Intrinsics.areEqual(this.resolutionEndDate, o.resolutionEndDate)) return false;
            if (!Intrinsics.areEqual(this.senderName, o.senderName)) return false;
            if (!Intrinsics.areEqual(this.senderPosition, o.senderPosition)) return false;
            if (!Intrinsics.areEqual(this.senderPhone, o.senderPhone)) return false;
            // BigDecimal.equals also compares scale, so a rurAmount of 100.0 against 100.00 makes
            // the entries unequal; their hashes differ too, which keeps hashCode consistent with
            // equals.
            if (!Intrinsics.areEqual(this.rurAmount, o.rurAmount)) return false;
            if (!Intrinsics.areEqual(this.amount, o.amount)) return false;
            if (!Intrinsics.areEqual(this.authority, o.authority)) return false;
            if (!Intrinsics.areEqual(this.reason, o.reason)) return false;
            if (!Intrinsics.areEqual(this.circumstances, o.circumstances)) return false;
            return true;
        }

        public final String getResolutionEndDate() {
            return this.resolutionEndDate;
        }

        public final String getResolutionNumber() {
            return this.resolutionNumber;
        }

        public final BigDecimal getRurAmount() {
            return this.rurAmount;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public int hashCode() {
            // type is hashed without a null check, so hashCode needs a non-null type; every later
            // field adds 0 when null.
            int result = this.type.hashCode();
            // Each step multiplies the running value by 31 and adds the next field's hash,
            // wrapping silently on int overflow; a type hash of 2 and a resolutionNumber hash of 7
            // give 2*31+7 = 69 before the next field.
            result = result * 31 + (this.resolutionNumber == null ? 0 : this.resolutionNumber.hashCode());
            result = result * 31 + (this.resolutionDate == null ? 0 : this.resolutionDate.hashCode());
            result = result * 31 + (this.resolutionBeginDate == null ? 0 : this.resolutionBeginDate.hashCode());
            result = result * 31 + (this.resolutionEndDate == null ? 0 : this.resolutionEndDate.hashCode());
            result = result * 31 + (this.senderName == null ? 0 : this.senderName.hashCode());
            result = result * 31 + (this.senderPosition == null ? 0 : this.senderPosition.hashCode());
            result = result * 31 + (this.senderPhone == null ? 0 : this.senderPhone.hashCode());
            result = result * 31 + (this.rurAmount == null ? 0 : this.rurAmount.hashCode());
            result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
            result = result * 31 + (this.authority == null ? 0 : this.authority.hashCode());
            result = result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
            return result * 31 + (this.circumstances == null ? 0 : this.circumstances.hashCode());
        }

        public final String getSenderName() {
            return this.senderName;
        }

        public final String getSenderPhone() {
            return this.senderPhone;
        }

        public final String getSenderPosition() {
            return this.senderPosition;
        }

        public final String getType() {
            return this.type;
        }

        public String toString() {
            String type = this.type;
            String number = this.resolutionNumber;
            String date = this.resolutionDate;
            String beginDate = this.resolutionBeginDate;
            String endDate = this.resolutionEndDate;
            String senderName = this.senderName;
            String position = this.senderPosition;
            String phone = this.senderPhone;
            BigDecimal rurAmount = this.rurAmount;
            BigDecimal amount = this.amount;
            String authority = this.authority;
            String reason = this.reason;
            String circumstances = this.circumstances;
            // Prints every field by name in declaration order; absent values appear as null.
            return "Restriction(" +
                    "type=" + type + ", " +
                    "resolutionNumber=" + number + ", " +
                    "resolutionDate=" + date + ", " +
                    "resolutionBeginDate=" + beginDate + ", " +
                    "resolutionEndDate=" + endDate + ", " +
                    "senderName=" + senderName + ", " +
                    "senderPosition=" + position + ", " +
                    "senderPhone=" + phone + ", " +
                    "rurAmount=" + rurAmount + ", " +
                    "amount=" + amount + ", " +
                    "authority=" + authority + ", " +
                    "reason=" + reason + ", " +
                    "circumstances=" + circumstances + ')';
        }
    }
}
