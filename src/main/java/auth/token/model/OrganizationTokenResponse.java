/*
 * Holds an organization token response that Gson fills from JSON by the serialized names, with
 * expiresIn as an int, exp as a long and the other four fields as Strings. Getters expose only the
 * access token, the refresh token and expiresIn. equals and hashCode cover all six fields in the
 * same order, so both agree on which objects are equal.
 */
package auth.token.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationTokenResponse {
    @com.google.gson.annotations.SerializedName(
            value = "access_token"
    )
    private String accessToken;
    @com.google.gson.annotations.SerializedName(
            value = "refresh_token"
    )
    private String refreshToken;
    @com.google.gson.annotations.SerializedName(
            value = "token_type"
    )
    private String tokenType;
    /**
     * Primitive, so a missing expires_in leaves 0 rather than null, and callers of getExpiresIn
     * cannot tell an absent value from zero.
     */
    @com.google.gson.annotations.SerializedName(
            value = "expires_in"
    )
    private int expiresIn;
    @com.google.gson.annotations.SerializedName(
            value = "organization_id"
    )
    private String organizationId;
    /**
     * Also primitive, so an absent exp reads as 0.
     */
    @com.google.gson.annotations.SerializedName(
            value = "exp"
    )
    private long exp;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final int getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if ( this == o) {
            return true;
        } else if (!(o instanceof OrganizationTokenResponse)) {
            return false;
        } else {
            OrganizationTokenResponse other = (OrganizationTokenResponse)o;
            // Reference fields go through Intrinsics.areEqual, while expiresIn and exp are compared by
            // value.
            if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenType, other.tokenType)) {
                return false;
            } else if (this.expiresIn != other.expiresIn) {
                return false;
            } else if (!Intrinsics.areEqual(this.organizationId, other.organizationId)) {
                return false;
            } else {
                return this.exp == other.exp;
            }
        }
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, Integer.hashCode returns the int itself, and
        // Long.hashCode folds the high half into the low half, so exp = 4294967296 contributes 1.
        // The terms combine by repeated multiply-by-31.
        int result = java.util.Objects.hashCode(this.accessToken);
        result = (result * 31 + java.util.Objects.hashCode(this.refreshToken)) * 31;
        result = (((result + java.util.Objects.hashCode(this.tokenType)) * 31 + Integer.hashCode(this.expiresIn)) * 31 + java.util.Objects.hashCode(this.organizationId)) * 31;
        return result + Long.hashCode(this.exp);
    }

    @Override
    public String toString() {
        return "OrganizationTokenResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ", organizationId=" + this.organizationId + ", exp=" + this.exp + ")";
    }
}
