/*
 * ApiRequest wrapping a non-null list of string ids, with value equality based on that list.
 */
package app.request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditTranchePaymentOrdersByIdsRequest implements ApiRequest {
    public static final int $stable = 8;
    private final List<String> ids;
    public CreditTranchePaymentOrdersByIdsRequest(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditTranchePaymentOrdersByIdsRequest)) return false;
        CreditTranchePaymentOrdersByIdsRequest request = (CreditTranchePaymentOrdersByIdsRequest)other;
        // Comparison goes through List equality, so two requests match when their lists hold equal
        // ids in the same order.
        if (!Intrinsics.areEqual(this.ids, request.ids)) return false;
        return true;
    }

    public int hashCode() {
        // The caller's list reference is stored, so changing that list later changes this hash and
        // the equality results.
        return this.ids.hashCode();
    }

    public String toString() {
        return "CreditTranchePaymentOrdersByIdsRequest(ids=" + this.ids + ")";
    }
}
