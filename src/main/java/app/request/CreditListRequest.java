/*
 * Wraps a required list of ContractStatus values. Equality, hashing and the text form all delegate
 * to that list.
 */
package app.request;

import app.account.types.ContractStatus;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CreditListRequest {

    public static final int $stable = 8;
    private final List<ContractStatus> states;

    public CreditListRequest(List<? extends ContractStatus> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        // The cast narrows the wildcard type to the field type. The list is stored as given rather
        // than copied, so later changes by the caller show through.
        this.states = (List<ContractStatus>) states;
    }

    public final List<ContractStatus> getStates() {
        return this.states;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditListRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.states, ((CreditListRequest) obj).states)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equal lists (same elements in the same order) give equal hashes, which keeps this
        // consistent with equals.
        return this.states.hashCode();
    }

    public String toString() {
        return "CreditListRequest(states=" + this.states + ")";
    }
}
