/*
 * Holds a token response that Gson fills from JSON by the serialized names on its six String
 * fields. It offers value equality, hashing and a text form over all six fields, but a getter only
 * for the access token. equals, hashCode and toString walk the fields in the order accessToken,
 * tokenType, expiresIn, scope, exp, device, which is not the declaration order.
 */
package auth.token.model;

import kotlin.jvm.internal.Intrinsics;

public final class AccountTokenResponse {
    @com.google.gson.annotations.SerializedName("access_token")
    private String accessToken;
    @com.google.gson.annotations.SerializedName("device")
    private String device;
    @com.google.gson.annotations.SerializedName("exp")
    private String exp;
    /**
     * Held as a String, like exp, so a numeric JSON value is kept as text rather than as a number.
     */
    @com.google.gson.annotations.SerializedName("expires_in")
    private String expiresIn;
    @com.google.gson.annotations.SerializedName("scope")
    private String scope;
    @com.google.gson.annotations.SerializedName("token_type")
    private String tokenType;

    public final String getAccessToken() {
        return accessToken;
    }

    @Override
    public boolean equals(Object o) {
        // Any field pair may be null: Intrinsics.areEqual treats two nulls as equal and otherwise
        // calls equals, and the first differing field decides the result.
        if ( this == o) {
            return true;
        } else if (!(o instanceof AccountTokenResponse)) {
            return false;
        } else {
            AccountTokenResponse other = (AccountTokenResponse)o;
            if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenType, other.tokenType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiresIn, other.expiresIn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scope, other.scope)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exp, other.exp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.device, other.device);
            }
        }
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and each step multiplies by 31, so six null fields give 0, and
        // objects equal by equals get equal hashes.
        int result = this.accessToken == null ? 0 : this.accessToken.hashCode();
        result = (result * 31 + (this.tokenType == null ? 0 : this.tokenType.hashCode())) * 31;
        result = (((result + (this.expiresIn == null ? 0 : this.expiresIn.hashCode())) * 31 + (this.scope == null ? 0 : this.scope.hashCode())) * 31 + (this.exp == null ? 0 : this.exp.hashCode())) * 31;
        return result + (this.device == null ? 0 : this.device.hashCode());
    }

    @Override
    public String toString() {
        return "AccountTokenResponse(accessToken=" + this.accessToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ", scope=" + this.scope + ", exp=" + this.exp + ", device=" + this.device + ")";
    }
}
