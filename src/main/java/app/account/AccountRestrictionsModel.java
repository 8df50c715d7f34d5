/*
 * Immutable value types describe restrictions on an account. The outer model pairs a list of
 * Restriction records with a string-to-string map of texts. Each Restriction holds one
 * resolution's type, number, dates, sender contact, two amounts, authority, reason and
 * circumstances. Both constructors reject null for every reference argument except the two
 * BigDecimal amounts, and the getters only return stored values. Equality, hash and string form
 * are computed field by field, so two instances built from equal data compare and hash alike.
 */
package app.account;

import app.document.status.RestrictionType;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionsModel {

    /**
     * Kept by reference as passed in and not copied, so a caller that later mutates the list also
     * changes what this model returns and its hash code.
     */
    private final List<Restriction> restrictions;

    /**
     * Stored the same way as restrictions; this class never reads or interprets its keys.
     */
    private final Map<String, String> texts;

    /**
     * Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter if
     * either argument is null, so both fields are non-null for the object's whole life.
     */
    public AccountRestrictionsModel(List<Restriction> restrictions, Map<String, String> texts) {
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.restrictions = restrictions;
        this.texts = texts;
    }

    public final List<Restriction> getRestrictions() {
        return this.restrictions;
    }

    public final Map<String, String> getTexts() {
        return this.texts;
    }

    /**
     * Two models are equal when their lists hold equal elements in the same order and their maps
     * hold the same entries; Intrinsics.areEqual is a null-tolerant equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRestrictionsModel)) {
            return false;
        }
        AccountRestrictionsModel model = (AccountRestrictionsModel) other;
        if (!Intrinsics.areEqual(this.restrictions, model.restrictions)) {
            return false;
        }
        return Intrinsics.areEqual(this.texts, model.texts);
    }

    /**
     * Combines the two hashes as 31 times the list hash plus the map hash, matching equals. For
     * example, a list hash of 2 and a map hash of 5 give 67. No null guard is needed because the
     * constructor rejects nulls.
     */
    @Override
    public int hashCode() {
        return this.restrictions.hashCode() * 31 + this.texts.hashCode();
    }

    /**
     * Both collections print through their own toString, so the output grows with the number of
     * restrictions.
     */
    public String toString() {
        List<Restriction> list = this.restrictions;
        Map<String, String> map = this.texts;
        return "AccountRestrictionsModel(restrictions=" + list + ", texts=" + map + ")";
    }

    /**
     * One restriction record. The dates are plain strings that are never parsed or validated here,
     * so their format is whatever the producer supplied.
     */
    public static final class Restriction {

        private final RestrictionType type;

        private final String resolutionNumber;

        private final String resolutionDate;

        private final String resolutionBeginDate;

        private final String resolutionEndDate;

        private final String senderName;

        private final String senderPosition;

        private final String senderPhone;

        /**
         * Nullable, unlike the string fields: the constructor does not check it, and both equals
         * and hashCode handle null.
         */
        private final BigDecimal rurAmount;

        private final BigDecimal amount;

        private final String authority;

        private final String reason;

        private final String circumstances;

        /**
         * Every parameter except rurAmount and amount is null-checked in declaration order, and
         * the first null one throws before any field is assigned.
         */
        public Restriction(RestrictionType type, String resolutionNumber, String resolutionDate, String resolutionBeginDate, String resolutionEndDate, String senderName, String senderPosition, String senderPhone, BigDecimal rurAmount, BigDecimal amount, String authority, String reason, String circumstances) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(resolutionNumber, "resolutionNumber");
            Intrinsics.checkNotNullParameter(resolutionDate, "resolutionDate");
            Intrinsics.checkNotNullParameter(resolutionBeginDate, "resolutionBeginDate");
            Intrinsics.checkNotNullParameter(resolutionEndDate, "resolutionEndDate");
            Intrinsics.checkNotNullParameter(senderName, "senderName");
            Intrinsics.checkNotNullParameter(senderPosition, "senderPosition");
            Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
            Intrinsics.checkNotNullParameter(authority, "authority");
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(circumstances, "circumstances");
            this.type = type;
            this.resolutionNumber = resolutionNumber;
            this.resolutionDate = resolutionDate;
            this.resolutionBeginDate = resolutionBeginDate;
            this.resolutionEndDate = resolutionEndDate;
            this.senderName = senderName;
            this.senderPosition = senderPosition;
            this.senderPhone = senderPhone;
            this.rurAmount = rurAmount;
            this.amount = amount;
            this.authority = authority;
            this.reason = reason;
            this.circumstances = circumstances;
        }

        public final RestrictionType getType() {
            return this.type;
        }

        public final String getResolutionNumber() {
            return this.resolutionNumber;
        }

        public final String getResolutionDate() {
            return this.resolutionDate;
        }

        public final String getResolutionBeginDate() {
            return this.resolutionBeginDate;
        }

        public final String getResolutionEndDate() {
            return this.resolutionEndDate;
        }

        public final String getSenderName() {
            return this.senderName;
        }

        public final String getSenderPosition() {
            return this.senderPosition;
        }

        public final String getSenderPhone() {
            return this.senderPhone;
        }

        public final BigDecimal getRurAmount() {
            return this.rurAmount;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public final String getAuthority() {
            return this.authority;
        }

        public final String getReason() {
            return this.reason;
        }

        public final String getCircumstances() {
            return this.circumstances;
        }

        /**
         * Compares all thirteen fields in declaration order and stops at the first mismatch. The
         * amounts use BigDecimal.equals, which also compares scale, so amounts of 1.0 and 1.00
         * make two restrictions unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Restriction)) {
                return false;
            }
            Restriction restriction = (Restriction) other;
            // RestrictionType is compared with != because each enum constant is a single instance.
            if (this.type != restriction.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolutionNumber, restriction.resolutionNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolutionDate, restriction.resolutionDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolutionBeginDate, restriction.resolutionBeginDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolutionEndDate, restriction.resolutionEndDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.senderName, restriction.senderName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.senderPosition, restriction.senderPosition)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.senderPhone, restriction.senderPhone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rurAmount, restriction.rurAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, restriction.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authority, restriction.authority)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reason, restriction.reason)) {
                return false;
            }
            return Intrinsics.areEqual(this.circumstances, restriction.circumstances);
        }

        /**
         * Folds the fields with the multiply-by-31 scheme in the same order as equals. Any field
         * added to equals must also be added here, so that equal objects keep hashing alike.
         */
        @Override
        public int hashCode() {
            int result = (((((((this.type.hashCode() * 31 + this.resolutionNumber.hashCode()) * 31
                    + this.resolutionDate.hashCode()) * 31 + this.resolutionBeginDate.hashCode()) * 31
                    + this.resolutionEndDate.hashCode()) * 31 + this.senderName.hashCode()) * 31
                    + this.senderPosition.hashCode()) * 31 + this.senderPhone.hashCode()) * 31;
            BigDecimal rurAmount = this.rurAmount;
            // A null amount contributes 0, so a null rurAmount and one whose hash is 0 hash the
            // same, while equals still tells them apart.
            result = (result + (rurAmount == null ? 0 : rurAmount.hashCode())) * 31;
            BigDecimal amount = this.amount;
            return (((result + (amount != null ? amount.hashCode() : 0)) * 31 + this.authority.hashCode()) * 31
                    + this.reason.hashCode()) * 31 + this.circumstances.hashCode();
        }

        /**
         * Prints every field in declaration order, sender name and phone included; a null amount
         * shows as the word null.
         */
        public String toString() {
            RestrictionType restrictionType = this.type;
            String str = this.resolutionNumber;
            String str2 = this.resolutionDate;
            String str3 = this.resolutionBeginDate;
            String str4 = this.resolutionEndDate;
            String str5 = this.senderName;
            String str6 = this.senderPosition;
            String str7 = this.senderPhone;
            BigDecimal rurAmount = this.rurAmount;
            BigDecimal bigDecimal = this.amount;
            String str8 = this.authority;
            String str9 = this.reason;
            String str10 = this.circumstances;
            return "Restriction(type=" + restrictionType + ", resolutionNumber=" + str + ", resolutionDate=" + str2 + ", resolutionBeginDate=" + str3 + ", resolutionEndDate=" + str4 + ", senderName=" + str5 + ", senderPosition=" + str6 + ", senderPhone=" + str7 + ", rurAmount=" + rurAmount + ", amount=" + bigDecimal + ", authority=" + str8 + ", reason=" + str9 + ", circumstances=" + str10 + ")";
        }
    }
}
