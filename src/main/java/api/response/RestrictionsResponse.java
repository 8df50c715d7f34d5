/*
 * Holds a list of restrictions, each pairing an account id with a blocked amount, and defaults
 * that list to empty when none is given. The no-argument constructor routes through the mask
 * constructor, which substitutes an empty list before the main constructor's null check runs. Both
 * the outer class and Restriction compare and hash by value.
 */
package api.response;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictionsResponse {
    /**
     * Final and checked non-null at construction, so hashCode and getRestrictions can rely on it.
     */
    private final List<Restriction> restrictions;

    public static final class Restriction {
        private String accountId;
        /**
         * A string, so amounts compare as text: "10" and "10.00" make two restrictions unequal.
         */
        private String blockedAmount;

        public final String getAccountId() {
            return this.accountId;
        }

        public final String getBlockedAmount() {
            return this.blockedAmount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Restriction)) {
                return false;
            }
            Restriction restriction = (Restriction) obj;
            if (!Intrinsics.areEqual(this.accountId, restriction.accountId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.blockedAmount, restriction.blockedAmount)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // accountId must be non-null here while blockedAmount may be null. For account "a" and
            // no amount: 97*31 + 0 = 3007.
            int result = this.accountId.hashCode() * 31;
            String blockedAmount = this.blockedAmount;
            return result + (blockedAmount == null ? 0 : blockedAmount.hashCode());
        }

        public String toString() {
            String accountId = this.accountId;
            String blockedAmount = this.blockedAmount;
            return "Restriction(accountId=" + accountId + ", blockedAmount=" + blockedAmount + ")";
        }
    }

    public RestrictionsResponse() {
        // Passes null with mask 1, so the list argument is replaced by an empty list and never
        // reaches the null check.
        this(null, 1, null);
    }

    public RestrictionsResponse(List<Restriction> restrictions) {
        // Throws when given null; every constructor path ends here, so each instance holds a list.
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");
        this.restrictions = restrictions;
    }

    // Bit 0 of mask set means the list was not given and falls back to an empty list.
    public RestrictionsResponse(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<Restriction> getRestrictions() {
        return this.restrictions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestrictionsResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restrictions, ((RestrictionsResponse) obj).restrictions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.restrictions.hashCode();
    }

    public String toString() {
        return "RestrictionsResponse(restrictions=" + this.restrictions + ")";
    }
}
