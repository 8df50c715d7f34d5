package auth.request;

import app.account.types.ContactType;
import el0.o_2;

/**
 * Request carrying username, password, contact type, OTP code, code challenge and device details.
 */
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
     * password and previousInternalId skip o_2.f here. They are also the only fields hashCode
     * treats as possibly null; every other field is dereferenced there directly.
     */
    public BindRequest(String username, String password, ContactType authType, String grantType, String otpCode, String otpCodeNumber, String codeChallenge, DeviceInfo deviceInfo, String previousInternalId) {
        super(grantType);
        o_2.f(username, "username");
        o_2.f(authType, "authType");
        o_2.f(grantType, "grantType");
        o_2.f(otpCode, "otpCode");
        o_2.f(otpCodeNumber, "otpCodeNumber");
        o_2.f(codeChallenge, "codeChallenge");
        o_2.f(deviceInfo, "deviceInfo");
        this.username = username;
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
        BindRequest bindRequest = (BindRequest) obj;
        // authType is compared with ==, so equal requests need the same ContactType instance.
        // Every other field is compared through o_2.a.
        return o_2.a(this.username, bindRequest.username) && o_2.a(this.password, bindRequest.password) && this.authType == bindRequest.authType && o_2.a(getGrantType(), bindRequest.getGrantType()) && o_2.a(this.otpCode, bindRequest.otpCode) && o_2.a(this.otpCodeNumber, bindRequest.otpCodeNumber) && o_2.a(this.codeChallenge, bindRequest.codeChallenge) && o_2.a(this.deviceInfo, bindRequest.deviceInfo) && o_2.a(this.previousInternalId, bindRequest.previousInternalId);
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
        int result = this.username.hashCode() * 31;
        String password = this.password;
        int previousInternalIdHash = 0;
        // Uses a 31-multiplier chain in the same field order as equals, and a null password adds
        // 0. The trailing *31 leaves room for previousInternalId, which is added last.
        int partial = (((((((((((((result + (password == null ? 0 : password.hashCode())) * 31) + this.authType.hashCode()) * 31) + getGrantType().hashCode()) * 31) + this.otpCode.hashCode()) * 31) + this.otpCodeNumber.hashCode()) * 31) + this.codeChallenge.hashCode()) * 31) + this.deviceInfo.hashCode()) * 31;
        String previousInternalId = this.previousInternalId;
        if (previousInternalId != null) {
            // A null previousInternalId leaves the final term at 0.
            previousInternalIdHash = previousInternalId.hashCode();
        }
        return partial + previousInternalIdHash;
    }

    @Override
    public String toString() {
        return "BindRequest(username=" + this.username + ", password=" + this.password + ", authType=" + this.authType + ", grantType=" + getGrantType() + ", otpCode=" + this.otpCode + ", otpCodeNumber=" + this.otpCodeNumber + ", codeChallenge=" + this.codeChallenge + ", deviceInfo=" + this.deviceInfo + ", previousInternalId=" + this.previousInternalId + ")";
    }
}
