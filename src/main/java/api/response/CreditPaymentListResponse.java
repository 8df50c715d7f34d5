/*
 * Holds a list of credit payments and nests the CreditPaymentResponse record for each payment. The
 * outer class compares and hashes only its list, so its equality rests on each payment's equals,
 * and list order matters. Each payment carries a long id, a pay date string and five BigDecimal
 * amounts; equals and hashCode walk them in the same order.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditPaymentListResponse {

    private List<CreditPaymentResponse> payments;

    public final List<CreditPaymentResponse> getPayments() {
        return this.payments;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditPaymentListResponse)) return false;
        CreditPaymentListResponse o = (CreditPaymentListResponse) other;
        if (!Intrinsics.areEqual(this.payments, o.payments)) return false;
        return true;
    }

    public int hashCode() {
        // payments must be non-null for hashCode; an empty list hashes to 1, per List.hashCode.
        return this.payments.hashCode();
    }

    public String toString() {
        List<CreditPaymentResponse> payments = this.payments;
        return "CreditPaymentListResponse(" + "payments=" + payments + ')';
    }

    public static final class CreditPaymentResponse {

        /**
         * Primitive long, so an unset id reads as 0, never null.
         */
        private long id;

        private String payDate;

        private BigDecimal amount;

        private BigDecimal debtAmount;

        private BigDecimal rateAmount;

        private BigDecimal commissionAmount;

        private BigDecimal debtRest;

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public final BigDecimal getCommissionAmount() {
            return this.commissionAmount;
        }

        public final BigDecimal getDebtAmount() {
            return this.debtAmount;
        }

        public final BigDecimal getDebtRest() {
            return this.debtRest;
        }

        public final long getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CreditPaymentResponse)) return false;
            CreditPaymentResponse o = (CreditPaymentResponse) other;
            // The primitive id is compared first; a mismatch there ends the check before any
            // string or BigDecimal comparison.
            if (this.id != o.id) return false;
            if (!Intrinsics.areEqual(this.payDate, o.payDate)) return false;
            // The five amounts compare with BigDecimal.equals, where scale counts: 10.5 against
            // 10.50 makes two payments unequal.
            if (!Intrinsics.areEqual(this.amount, o.amount)) return false;
            if (!Intrinsics.areEqual(this.debtAmount, o.debtAmount)) return false;
            if (!Intrinsics.areEqual(this.rateAmount, o.rateAmount)) return false;
            if (!Intrinsics.areEqual(this.commissionAmount, o.commissionAmount)) return false;
            if (!Intrinsics.areEqual(this.debtRest, o.debtRest)) return false;
            return true;
        }

        /**
         * payDate is plain text; equality compares it character for character with no date
         * handling.
         */
        public final String getPayDate() {
            return this.payDate;
        }

        public final BigDecimal getRateAmount() {
            return this.rateAmount;
        }

        public int hashCode() {
            // Starts from Long.hashCode(id), so id 3 gives 3, then each field folds in as
            // result*31 + hash; a payDate hash of 10 gives 3*31+10 = 103.
            int result = Long.hashCode(this.id);
            // payDate and amount are hashed without null guards, so hashCode requires both;
            // debtAmount, rateAmount, commissionAmount and debtRest each add 0 when null.
            result = result * 31 + this.payDate.hashCode();
            result = result * 31 + this.amount.hashCode();
            result = result * 31 + (this.debtAmount == null ? 0 : this.debtAmount.hashCode());
            result = result * 31 + (this.rateAmount == null ? 0 : this.rateAmount.hashCode());
            result = result * 31 + (this.commissionAmount == null ? 0 : this.commissionAmount.hashCode());
            return result * 31 + (this.debtRest == null ? 0 : this.debtRest.hashCode());
        }

        public String toString() {
            long id = this.id;
            String payDate = this.payDate;
            BigDecimal amount = this.amount;
            BigDecimal debtAmount = this.debtAmount;
            BigDecimal rateAmount = this.rateAmount;
            BigDecimal commissionAmount = this.commissionAmount;
            BigDecimal debtRest = this.debtRest;
            // Prints all seven fields by name in declaration order; missing values show as null.
            return "CreditPaymentResponse(" +
                    "id=" + id + ", " +
                    "payDate=" + payDate + ", " +
                    "amount=" + amount + ", " +
                    "debtAmount=" + debtAmount + ", " +
                    "rateAmount=" + rateAmount + ", " +
                    "commissionAmount=" + commissionAmount + ", " +
                    "debtRest=" + debtRest + ')';
        }
    }
}
