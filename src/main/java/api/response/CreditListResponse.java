/*
 * Wraps a list of CreditResponse items; equality delegates to List.equals, so two lists match only
 * with equal elements in the same order.
 */
package api.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditListResponse {

    private List<CreditResponse> credits;

    public final List<CreditResponse> getCredits() {
        return this.credits;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditListResponse)) return false;
        CreditListResponse o = (CreditListResponse) other;
        return Intrinsics.areEqual(this.credits, o.credits);
    }

    public int hashCode() {
        // Needs a non-null credits list, or NullPointerException is thrown.
        return this.credits.hashCode();
    }

    public String toString() {
        List<CreditResponse> credits = this.credits;
        return "CreditListResponse(" + "credits=" + credits + ')';
    }
}
