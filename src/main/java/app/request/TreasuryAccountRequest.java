/*
 * Wraps a required bank identifier string as an ApiRequest, with equality, hash and text taken
 * from that one value.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryAccountRequest implements ApiRequest {

    private final String bic;

    public TreasuryAccountRequest(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        this.bic = bic;
    }

    public final String getBic() {
        return this.bic;
    }

    /**
     * Equal exactly when the bic strings are equal; since hashCode is the string's own hash, equal
     * requests share a hash, and map lookups by request behave like lookups by bic.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreasuryAccountRequest)) {
            return false;
        }
        TreasuryAccountRequest treasuryAccountRequest = (TreasuryAccountRequest) obj;
        if (!Intrinsics.areEqual(this.bic, treasuryAccountRequest.bic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.bic.hashCode();
    }

    @Override
    public String toString() {
        return "TreasuryAccountRequest(bic=" + this.bic + ")";
    }
}
