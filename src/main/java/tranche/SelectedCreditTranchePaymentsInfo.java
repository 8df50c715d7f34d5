/*
 * Holds a list of selected payment ids and a total amount string. Instances are built directly,
 * through copy, or through a mask constructor that fills in defaults; the no-argument constructor
 * uses that path to start with a new empty list and the StringUtils.empty default. equals and
 * hashCode depend on the list contents and the amount.
 */
package tranche;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.util.StringUtils;

public final class SelectedCreditTranchePaymentsInfo {
    private final String allAmount;
    private final ArrayList<String> paymentIds;

    public SelectedCreditTranchePaymentsInfo() {
        // Mask 3 sets both bits, so the list becomes a new ArrayList and the amount the
        // StringUtils.empty default; the null arguments are never used.
        this(null, null, 3, null);
    }

    public SelectedCreditTranchePaymentsInfo(ArrayList<String> paymentIds, String allAmount) {
        Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        // The list is stored as given, not copied, so later changes through the caller's reference
        // or through getPaymentIds show up in this object.
        this.paymentIds = paymentIds;
        this.allAmount = allAmount;
    }

    public SelectedCreditTranchePaymentsInfo(ArrayList paymentIds, String allAmount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces paymentIds with a new empty list. Bit 2 replaces allAmount with
        // StringUtils.empty(StringCompanionObject.INSTANCE). The marker argument is not read.
        this((mask & 1) != 0 ? new ArrayList() : paymentIds, (mask & 2) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : allAmount);
    }

    public final SelectedCreditTranchePaymentsInfo copy(ArrayList<String> paymentIds, String allAmount) {
        Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        return new SelectedCreditTranchePaymentsInfo(paymentIds, allAmount);
    }

    public final String getAllAmount() {
        return allAmount;
    }

    public final ArrayList<String> getPaymentIds() {
        return paymentIds;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedCreditTranchePaymentsInfo)) {
            return false;
        }
        SelectedCreditTranchePaymentsInfo selectedCreditTranchePaymentsInfo = (SelectedCreditTranchePaymentsInfo) other;
        // List equality is element by element and sensitive to order.
        if (!Intrinsics.areEqual(paymentIds, selectedCreditTranchePaymentsInfo.paymentIds)) {
            return false;
        }
        return Intrinsics.areEqual(allAmount, selectedCreditTranchePaymentsInfo.allAmount);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // ArrayList.hashCode follows element order and content, so changing the list after this
        // object is placed in a hash-based collection changes its hash.
        return (paymentIds.hashCode() * 31) + allAmount.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SelectedCreditTranchePaymentsInfo(paymentIds=" + paymentIds + ", allAmount=" + allAmount + ")";
    }
}
