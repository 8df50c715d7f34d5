/*
 * Groups per-currency debit and credit totals under string keys, with each key holding a list of
 * amount entries. At the outer level, equality, hashing and the text form go to the map. Inside
 * each entry they use currency, debit and credit in that order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class TransactionsMonthTotalAmountResponse {
    /**
     * Map equality ignores key order, but each list under a key is compared element by element in
     * sequence.
     */
    private Map<String, List<AmountsByCurrencies>> transactionsTotalAmountByMonths;

    public final Map<String, List<AmountsByCurrencies>> getTransactionsTotalAmountByMonths() {
        return this.transactionsTotalAmountByMonths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionsMonthTotalAmountResponse)) {
            return false;
        }
        final TransactionsMonthTotalAmountResponse other = (TransactionsMonthTotalAmountResponse)o;
        if (!Intrinsics.areEqual(this.transactionsTotalAmountByMonths, other.transactionsTotalAmountByMonths)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The map must be non-null here. Its hash sums its entries, so the result does not depend
        // on iteration order.
        return this.transactionsTotalAmountByMonths.hashCode();
    }

    @Override
    public String toString() {
        return "TransactionsMonthTotalAmountResponse(transactionsTotalAmountByMonths=" + this.transactionsTotalAmountByMonths + ")";
    }

    public static final class AmountsByCurrencies {
        /**
         * BigDecimal keeps amounts exact, and its equals counts scale, so 1.0 and 1.00 make two
         * entries unequal.
         */
        private BigDecimal credit;
        private String currency;
        // The serialized key is spelled "debet"
        @com.google.gson.annotations.SerializedName(value = "debet")
        private BigDecimal debit;

        public final BigDecimal getCredit() {
            return this.credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransactionsMonthTotalAmountResponse.AmountsByCurrencies)) {
                return false;
            }
            final TransactionsMonthTotalAmountResponse.AmountsByCurrencies other = (TransactionsMonthTotalAmountResponse.AmountsByCurrencies)o;
            if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            }
            // areEqual lets a null debit or credit on both sides match, but a null on one side
            // only is a mismatch.
            if (!Intrinsics.areEqual(this.debit, other.debit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.credit, other.credit)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // All three fields must be non-null. The hash is currency's hash times 31 plus
            // debit's, then times 31 plus credit's, so hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
            return (this.currency.hashCode()*31+this.debit.hashCode())*31+this.credit.hashCode();
        }

        @Override
        public String toString() {
            final String currency = this.currency;
            final BigDecimal debit = this.debit;
            final BigDecimal credit = this.credit;
            return "AmountsByCurrencies(currency=" + currency + ", debit=" + debit + ", credit=" + credit + ")";
        }
    }
}
