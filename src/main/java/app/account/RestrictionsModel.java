/*
 * Immutable holder of a list of Restriction entries, each tying an accountId to a blocked
 * BigDecimal amount. The three constructors lead to one: the no-argument form goes through the
 * mask form, which picks an empty list. The list constructor then checks for null and stores the
 * result.
 */
package app.account;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictionsModel {

    private final List<Restriction> restrictions;

    public static final class Restriction {
        private final String accountId;
        /**
         * BigDecimal.equals is scale-sensitive, so amounts of 1.0 and 1.00 make unequal
         * restrictions and usually different hashes.
         */
        private final BigDecimal blockedAmount;

        public Restriction(String accountId, BigDecimal blockedAmount) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(blockedAmount, "blockedAmount");
            this.accountId = accountId;
            this.blockedAmount = blockedAmount;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final BigDecimal getBlockedAmount() {
            return this.blockedAmount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Restriction)) {
                return false;
            }

            Restriction that = (Restriction) other;
            if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.blockedAmount, that.blockedAmount);
            }
        }

        public int hashCode() {
            return this.accountId.hashCode() * 31 + this.blockedAmount.hashCode();
        }

        public String toString() {
            return "Restriction(accountId=" + this.accountId + ", blockedAmount=" + this.blockedAmount + ")";
        }
    }

    public RestrictionsModel() {
        // Passes mask 1, so bit 0 is set and the mask constructor substitutes an empty list for
        // the null. The result equals any RestrictionsModel holding an empty list, since
        // List.equals compares by contents.
        this(null, 1, null);
    }

    public RestrictionsModel(List<Restriction> restrictions) {
        Intrinsics.checkNotNullParameter(restrictions, "restrictions");

        this.restrictions = restrictions;
    }

    // Bit 0 of the mask selects an empty list instead of the given one.
    public RestrictionsModel(List list, int mask, DefaultConstructorMarker marker) {
        // With bit 0 clear, the given list goes straight through, so a mask of 0 with a null list
        // reaches the null check and throws.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<Restriction> getRestrictions() {
        return this.restrictions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestrictionsModel)) {
            return false;
        }

        RestrictionsModel that = (RestrictionsModel) other;
        if (!Intrinsics.areEqual(this.restrictions, that.restrictions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates to the list's hash, so equal lists give equal model hashes; under the List
        // contract an empty list hashes to 1.
        return this.restrictions.hashCode();
    }

    public String toString() {
        return "RestrictionsModel(restrictions=" + this.restrictions + ')';
    }
}
