/*
 * Models one month's operation totals: a yearMonth string plus a list of per-currency debit and
 * credit amounts. Neither class declares a constructor or setter; values are read through getters.
 * Equality and hashing take yearMonth first and then the list, whose entries are compared in order
 * by AmountsByCurrencies.equals.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OperationsTotalResponse {
    private List<AmountsByCurrencies> amountsByCurrencies;
    private String yearMonth;

    /**
     * Debit and credit totals for one currency, held as strings; equals and hashCode take
     * currency, then debit, then credit.
     */
    public static final class AmountsByCurrencies {
        private String credit;
        private String currency;
        private String debit;

        public final String getCredit() {
            return this.credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getDebit() {
            return this.debit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountsByCurrencies)) {
                return false;
            }
            AmountsByCurrencies amountsByCurrencies = (AmountsByCurrencies) other;
            if (!Intrinsics.areEqual(this.currency, amountsByCurrencies.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.debit, amountsByCurrencies.debit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.credit, amountsByCurrencies.credit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // All three fields are dereferenced, so any null throws NullPointerException; with
            // hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
            return (((this.currency.hashCode() * 31) + this.debit.hashCode()) * 31) + this.credit.hashCode();
        }

        @Override
        public String toString() {
            return "AmountsByCurrencies(currency=" + this.currency + ", debit=" + this.debit + ", credit=" + this.credit + ")";
        }
    }

    public final List<AmountsByCurrencies> getAmountsByCurrencies() {
        return this.amountsByCurrencies;
    }

    public final String getYearMonth() {
        return this.yearMonth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationsTotalResponse)) {
            return false;
        }
        OperationsTotalResponse operationsTotalResponse = (OperationsTotalResponse) other;
        if (!Intrinsics.areEqual(this.yearMonth, operationsTotalResponse.yearMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountsByCurrencies, operationsTotalResponse.amountsByCurrencies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Neither yearMonth nor the list is null-guarded here, unlike in equals, so both must be
        // set before hashing or before using this object as a map key.
        return (this.yearMonth.hashCode() * 31) + this.amountsByCurrencies.hashCode();
    }

    @Override
    public String toString() {
        return "OperationsTotalResponse(yearMonth=" + this.yearMonth + ", amountsByCurrencies=" + this.amountsByCurrencies + ")";
    }
}
