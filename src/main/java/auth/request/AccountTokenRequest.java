/*
 * Immutable token request that carries a grant type, an internal id and a password on top of the
 * client id and secret that BaseTokenRequest fills in. equals, hashCode and toString cover only
 * these three values and never the inherited client fields.
 */
package auth.request;

import kotlin.jvm.internal.Intrinsics;

public final class AccountTokenRequest extends BaseTokenRequest {
    private final String grantType;
    private final String internalId;
    private final String password;
    public static final int $stable = 0;

    public AccountTokenRequest(String grantType, String internalId, String password) {
        // Java needs super to run first, so a null grantType is already rejected by
        // BaseTokenRequest's own check before the checks below run.
        super(grantType);
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        this.grantType = grantType;
        this.internalId = internalId;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountTokenRequest)) {
            return false;
        }
        AccountTokenRequest accountTokenRequest = (AccountTokenRequest) obj;
        return Intrinsics.areEqual(getGrantType(), accountTokenRequest.getGrantType()) && Intrinsics.areEqual(this.internalId, accountTokenRequest.internalId) && Intrinsics.areEqual(this.password, accountTokenRequest.password);
    }

    public String getGrantType() {
        return this.grantType;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes as 961*g + 31*i + p, with int wraparound. If all three values
        // are "a" (hash 97), the result is 93217 + 3007 + 97 = 96321. It reads the same fields as
        // equals, so equal requests hash alike.
        return (((getGrantType().hashCode() * 31) + this.internalId.hashCode()) * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        return "AccountTokenRequest(grantType=" + getGrantType() + ", internalId=" + this.internalId + ", password=" + this.password + ")";
    }
}
