/*
 * Immutable ApiRequest carrying one account id. Two requests are equal exactly when their ids are
 * equal, and hashCode uses that id's hash alone.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionsRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String accountId;
    public AccountRestrictionsRequest(String accountId) {
        // A null id is rejected here, so equals, hashCode and toString can use accountId without
        // null checks.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountRestrictionsRequest)) return false;
        AccountRestrictionsRequest request = (AccountRestrictionsRequest)other;
        if (!Intrinsics.areEqual(this.accountId, request.accountId)) return false;
        return true;
    }

    public int hashCode() {
        return this.accountId.hashCode();
    }

    public String toString() {
        return "AccountRestrictionsRequest(accountId=" + this.accountId + ")";
    }
}
