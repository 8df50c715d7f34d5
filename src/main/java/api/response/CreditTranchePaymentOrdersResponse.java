/*
 * Models a list of payment orders, where each order is a value class whose equality, hash and text
 * form use all eleven of its fields in one fixed order. The outer class hands all three methods to
 * the list, so two responses match only when their lists hold equal orders in the same sequence.
 * Only some order fields have getters, yet every field still takes part in equality and hashing.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CreditTranchePaymentOrdersResponse {
    private List<PaymentOrder> payments;

    public final List<PaymentOrder> getPayments() {
        return payments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreditTranchePaymentOrdersResponse)) {
            return false;
        }
        final CreditTranchePaymentOrdersResponse other = (CreditTranchePaymentOrdersResponse)o;
        if (!Intrinsics.areEqual(this.payments, other.payments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // payments must be non-null to hash. List.hashCode folds the element hashes, so an empty
        // list yields 1.
        return this.payments.hashCode();
    }

    @Override
    public String toString() {
        return "CreditTranchePaymentOrdersResponse(payments=" + this.payments + ")";
    }

    /**
     * One payment order. statusDoc and alreadyUsed are primitives that default to 0 and false when
     * unset, while the string fields default to null.
     */
    public static final class PaymentOrder {
        private boolean alreadyUsed;
        private String amount;
        private String creditLineId;
        private String dateDoc;
        private String numDoc;
        private String payerAccount;
        private String paymentDetails;
        private String paymentId;
        private String rcptName;
        private int statusDoc;
        private String useCredit;

        public final boolean getAlreadyUsed() {
            return this.alreadyUsed;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getDateDoc() {
            return this.dateDoc;
        }

        public final String getNumDoc() {
            return this.numDoc;
        }

        public final String getPaymentDetails() {
            return this.paymentDetails;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreditTranchePaymentOrdersResponse.PaymentOrder)) {
                return false;
            }
            final CreditTranchePaymentOrdersResponse.PaymentOrder other = (CreditTranchePaymentOrdersResponse.PaymentOrder)o;
            // Fields are compared in the same order the hash folds them, starting with paymentId.
            // areEqual treats two nulls as equal, so null fields never throw here.
            if (!Intrinsics.areEqual(this.paymentId, other.paymentId)) {
                return false;
            }
            // Primitive fields are compared with != directly and need no null handling.
            if (this.statusDoc!=other.statusDoc) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateDoc, other.dateDoc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.numDoc, other.numDoc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, other.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptName, other.rcptName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentDetails, other.paymentDetails)) {
                return false;
            }
            if (this.alreadyUsed!=other.alreadyUsed) {
                return false;
            }
            if (!Intrinsics.areEqual(this.useCredit, other.useCredit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payerAccount, other.payerAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creditLineId, other.creditLineId)) {
                return false;
            }

            return true;
        }

        public final String getPaymentId() {
            return this.paymentId;
        }

        public final String getRcptName() {
            return this.rcptName;
        }

        public final int getStatusDoc() {
            return this.statusDoc;
        }

        @Override
        public int hashCode() {
            // paymentId, dateDoc and numDoc are hashed here, and amount, rcptName and
            // paymentDetails below, all without null checks, so these six must be non-null.
            // statusDoc is an int and always hashes.
            final int num2 = this.paymentId.hashCode();
            final int num3 = Integer.hashCode(this.statusDoc);
            final int num7 = this.dateDoc.hashCode();
            final int num8 = this.numDoc.hashCode();
            // Unrolls as paymentId*31 + statusDoc, then times 31 plus dateDoc, then times 31 plus
            // numDoc. With hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810. Long
            // inputs wrap silently on int overflow.
            final int result = ((num3+num2*31)*31+num7)*31+num8;
            final int num13 = result*31+this.amount.hashCode();
            final int result1 = num13*31+this.rcptName.hashCode();
            final int num16 = result1*31+this.paymentDetails.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so alreadyUsed always
            // changes the hash.
            final int result2 = num16*31+Boolean.hashCode(this.alreadyUsed);
            // The last three fields may be null and then add 0, which matches how areEqual treats
            // them in equals.
            final int result3 = result2*31+(this.useCredit==null?0:this.useCredit.hashCode());
            final int result4 = result3*31+(this.payerAccount==null?0:this.payerAccount.hashCode());
            return result4*31+(this.creditLineId==null?0:this.creditLineId.hashCode());
        }

        @Override
        public String toString() {
            return "PaymentOrder(paymentId=" + this.paymentId + ", statusDoc=" + this.statusDoc + ", dateDoc=" +
                    this.dateDoc + ", numDoc=" + this.numDoc + ", amount=" + this.amount + ", rcptName=" +
                    this.rcptName + ", paymentDetails=" + this.paymentDetails + ", alreadyUsed=" +
                    this.alreadyUsed + ", useCredit=" + this.useCredit + ", payerAccount=" + this.payerAccount +
                    ", creditLineId=" + this.creditLineId + ")";
        }
    }
}
