/*
 * Immutable value for one feed day header: a date, a currency and a list of per-currency debit and
 * credit totals, each held in the nested AmountsByCurrencies value. As IdentifiedContent its id is
 * the date and its content is its own hash code. Equality and hashing cover all three fields, and
 * the mask constructor fills currency and amounts with defaults.
 */
package app.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import app.util.StringUtils;

import kotlin.collections.CollectionsKt;

public final class FeedHeaderModel implements IdentifiedContent {
    /**
     * Stored as passed, without a copy.
     */
    private final List<AmountsByCurrencies> amountsByCurrencies;
    private final String currency;
    private final Date date;

    public static final class AmountsByCurrencies {
        private final BigDecimal credit;
        private final String currency;
        private final BigDecimal debit;

        public AmountsByCurrencies(String currency, BigDecimal debit, BigDecimal credit) {
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AmountsByCurrencies)) {
                return false;
            }
            AmountsByCurrencies amountsByCurrencies = (AmountsByCurrencies) obj;
            // Null-safe field comparison; BigDecimal equality also compares scale, so 1.0 and 1.00
            // differ.
            if (Intrinsics.areEqual(this.currency, amountsByCurrencies.currency) && Intrinsics.areEqual(this.debit, amountsByCurrencies.debit) && Intrinsics.areEqual(this.credit, amountsByCurrencies.credit)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Mirrors equals: currency, debit and credit in that order, each step multiplied by
            // 31.
            return (((this.currency.hashCode() * 31) + this.debit.hashCode()) * 31) + this.credit.hashCode();
        }

        public String toString() {
            String currency = this.currency;
            BigDecimal debit = this.debit;
            BigDecimal credit = this.credit;
            return "AmountsByCurrencies(currency=" + currency + ", debit=" + debit + ", credit=" + credit + ")";
        }
    }

    public FeedHeaderModel(Date date, String currency, List<AmountsByCurrencies> amountsByCurrencies) {
        this.date = date;
        this.currency = currency;
        this.amountsByCurrencies = amountsByCurrencies;
    }

    // Bits of the mask select the defaults for currency (2) and amountsByCurrencies (4).
    public FeedHeaderModel(Date date, String currency, List amountsByCurrencies, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // FeedBuilder passes mask 2, so the currency becomes its default while the given amounts
        // are kept.
        this(date, (mask & 2) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : currency, (mask & 4) != 0 ? CollectionsKt.emptyList() : amountsByCurrencies);
    }

    @Override // app.model.identified.IdentifiedContent
    public Integer content() {
        // Content is the boxed hash code, so a change to date, currency or any amount changes it
        // unless two hashes happen to collide.
        return Integer.valueOf(hashCode());
    }

    public final List<AmountsByCurrencies> getAmountsByCurrencies() {
        return this.amountsByCurrencies;
    }

    public final Date getDate() {
        return this.date;
    }

    @Override // app.model.identified.IdentifiedContent
    public Date id() {
        // The id is the exact date instant, not a day key; headers built from different events of
        // the same day get different ids.
        return this.date;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedHeaderModel)) {
            return false;
        }
        FeedHeaderModel feedHeaderModel = (FeedHeaderModel) obj;
        // Amount lists are compared by List equality, element by element in order.
        if (!Intrinsics.areEqual(this.date, feedHeaderModel.date) || !Intrinsics.areEqual(this.currency, feedHeaderModel.currency) || !Intrinsics.areEqual(this.amountsByCurrencies, feedHeaderModel.amountsByCurrencies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same field order as equals, combined with the usual 31 multiplier, so equal headers hash
        // equally.
        return (((this.date.hashCode() * 31) + this.currency.hashCode()) * 31) + this.amountsByCurrencies.hashCode();
    }

    public String toString() {
        Date date = this.date;
        String currency = this.currency;
        List<AmountsByCurrencies> amountsByCurrencies = this.amountsByCurrencies;
        return "FeedHeaderModel(date=" + date + ", currency=" + currency + ", amountsByCurrencies=" + amountsByCurrencies + ")";
    }
}
