/*
 * Wraps one account owner type; equality, hashing and text output all derive from that single
 * field.
 */
package api.response;

import model.AccountOwnerType;

public final class AccountMetaResponse {

    private AccountOwnerType accountOwnerType;

    public final AccountOwnerType getAccountOwnerType() {
        return this.accountOwnerType;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountMetaResponse)) return false;
        AccountMetaResponse o = (AccountMetaResponse) other;
        // Identity comparison: two responses match only when they hold the same AccountOwnerType
        // instance, or both hold null.
        return this.accountOwnerType == o.accountOwnerType;
    }

    public int hashCode() {
        // Requires a non-null owner type, or this throws NullPointerException.
        return this.accountOwnerType.hashCode();
    }

    public String toString() {
        AccountOwnerType accountOwnerType = this.accountOwnerType;
        return "AccountMetaResponse(" + "accountOwnerType=" + accountOwnerType + ')';
    }
}
