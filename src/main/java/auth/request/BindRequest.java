/*
 * Immutable request holding a username, an optional password, a contact type, one-time-code
 * fields, a code challenge, device details and an optional previous internal id, plus the
 * inherited client credentials. equals, hashCode and toString cover the nine fields declared here.
 * deviceInfo takes part through DeviceInfo's own equals and hashCode, so two requests holding
 * distinct but equal DeviceInfo objects still match. grantType is stored both here and in the base
 * class, and the value methods read this class's copy through getGrantType.
 */
package auth.request;

import app.account.types.ContactType;
import kotlin.jvm.internal.Intrinsics;

public final class BindRequest extends BaseTokenRequest {
    private final ContactType authType;
    private final String codeChallenge;
    private final DeviceInfo deviceInfo;
    private final String grantType;
    private final String otpCode;
    private final String otpCodeNumber;
    private final String password;
    private final String previousInternalId;
    private final String username;
    public static final int $stable = 0;

    /**
     * password and previousInternalId skip Intrinsics.checkNotNullParameter here. They are also the only fields hashCode
     * treats as possibly null; every other field is dereferenced there directly.
     */
    public BindRequest(String username, String password, ContactType authType, String grantType, String otpCode, String otpCodeNumber, String codeChallenge, DeviceInfo deviceInfo, String previousInternalId) {
        // Java needs super to run first, so a null grantType fails inside BaseTokenRequest before
        // the checks below are reached.
        super(grantType);
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
        Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.username = username;
        // Stored as given, so getPassword and getPreviousInternalId may return null.
        this.password = password;
        this.authType = authType;
        this.grantType = grantType;
        this.otpCode = otpCode;
        this.otpCodeNumber = otpCodeNumber;
        this.codeChallenge = codeChallenge;
        this.deviceInfo = deviceInfo;
        this.previousInternalId = previousInternalId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindRequest)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so requests that both lack a password or
        // a previous id still match on those fields.
        BindRequest bindRequest = (BindRequest) obj;
        // authType is compared with ==, so equal requests need the same ContactType instance.
        // Every other field is compared through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.username, bindRequest.username) && Intrinsics.areEqual(this.password, bindRequest.password) && this.authType == bindRequest.authType && Intrinsics.areEqual(getGrantType(), bindRequest.getGrantType()) && Intrinsics.areEqual(this.otpCode, bindRequest.otpCode) && Intrinsics.areEqual(this.otpCodeNumber, bindRequest.otpCodeNumber) && Intrinsics.areEqual(this.codeChallenge, bindRequest.codeChallenge) && Intrinsics.areEqual(this.deviceInfo, bindRequest.deviceInfo) && Intrinsics.areEqual(this.previousInternalId, bindRequest.previousInternalId);
    }

    public final ContactType getAuthType() {
        return this.authType;
    }

    public final String getCodeChallenge() {
        return this.codeChallenge;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * Returns this class's copy of grantType, not the base-class field. equals, hashCode and
     * toString all read grantType through this method.
     */
    public String getGrantType() {
        return this.grantType;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final String getOtpCodeNumber() {
        return this.otpCodeNumber;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPreviousInternalId() {
        return this.previousInternalId;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order, multiplying the running value by 31 before
        // each addition. A null password or previousInternalId adds 0. For example, the same
        // request with previousInternalId null instead of "a" hashes exactly 97 lower, because the
        // last field has multiplier 1.
        int result = this.username.hashCode() * 31;
        String password = this.password;
        int previousInternalIdHash = 0;
        // partial already includes the trailing *31 for the last field, so only
        // previousInternalId's hash is added at the end.
        int partial = (((((((((((((result + (password == null ? 0 : password.hashCode())) * 31) + this.authType.hashCode()) * 31) + getGrantType().hashCode()) * 31) + this.otpCode.hashCode()) * 31) + this.otpCodeNumber.hashCode()) * 31) + this.codeChallenge.hashCode()) * 31) + this.deviceInfo.hashCode()) * 31;
        String previousInternalId = this.previousInternalId;
        if (previousInternalId != null) {
            previousInternalIdHash = previousInternalId.hashCode();
        }
        return partial + previousInternalIdHash;
    }

    @Override
    public String toString() {
        // deviceInfo is rendered through DeviceInfo.toString, so its fields appear nested inside.
        // A null password or previousInternalId prints as "null".
        return "BindRequest(username=" + this.username + ", password=" + this.password + ", authType=" + this.authType + ", grantType=" + getGrantType() + ", otpCode=" + this.otpCode + ", otpCodeNumber=" + this.otpCodeNumber + ", codeChallenge=" + this.codeChallenge + ", deviceInfo=" + this.deviceInfo + ", previousInternalId=" + this.previousInternalId + ")";
    }
}
