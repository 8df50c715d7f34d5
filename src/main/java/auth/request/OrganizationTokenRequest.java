/*
 * Immutable token request carrying a grant type, an app version, an internal id, a password,
 * device details and an organization id alongside the inherited client credentials. equals,
 * hashCode and toString work over these six fields. deviceInfo is delegated to DeviceInfo's own
 * methods, so requests holding different but equal DeviceInfo instances compare and hash alike.
 * grantType is kept both here and in the base class, and the value methods read this class's copy
 * through getGrantType.
 */
package auth.request;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationTokenRequest extends BaseTokenRequest {
    private final String appVersion;
    private final DeviceInfo deviceInfo;
    private final String grantType;
    private final String internalId;
    private final String organizationId;
    private final String password;
    public static final int $stable = 0;

    /**
     * All six parameters pass through Intrinsics.checkNotNullParameter. This matches hashCode, which dereferences every
     * field.
     */
    public OrganizationTokenRequest(String grantType, String appVersion, String internalId, String password, DeviceInfo deviceInfo, String organizationId) {
        // super must run first, so a null grantType fails inside BaseTokenRequest's check before
        // the checks below.
        super(grantType);
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        this.grantType = grantType;
        this.appVersion = appVersion;
        this.internalId = internalId;
        this.password = password;
        this.deviceInfo = deviceInfo;
        this.organizationId = organizationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationTokenRequest)) {
            return false;
        }
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        // Because the constructor rejects nulls, Intrinsics.areEqual here reduces to plain equals
        // calls.
        OrganizationTokenRequest organizationTokenRequest = (OrganizationTokenRequest) obj;
        return Intrinsics.areEqual(getGrantType(), organizationTokenRequest.getGrantType()) && Intrinsics.areEqual(this.appVersion, organizationTokenRequest.appVersion) && Intrinsics.areEqual(this.internalId, organizationTokenRequest.internalId) && Intrinsics.areEqual(this.password, organizationTokenRequest.password) && Intrinsics.areEqual(this.deviceInfo, organizationTokenRequest.deviceInfo) && Intrinsics.areEqual(this.organizationId, organizationTokenRequest.organizationId);
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * Returns this class's copy of grantType, not the base-class field. All three value methods
     * read it through here.
     */
    public String getGrantType() {
        return this.grantType;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final String getPassword() {
        return this.password;
    }

    @Override
    public int hashCode() {
        // Six-field fold in which grantType's hash is scaled by 31^5 and organizationId's by 1.
        // Example: if every string were "a" (97) and deviceInfo hashed to 0, the sum
        // 97*(28629151+923521+29791+961+1) = 2869592225 overflows int and wraps to -1425375071.
        return (((((((((getGrantType().hashCode() * 31) + this.appVersion.hashCode()) * 31) + this.internalId.hashCode()) * 31) + this.password.hashCode()) * 31) + this.deviceInfo.hashCode()) * 31) + this.organizationId.hashCode();
    }

    @Override
    public String toString() {
        return "OrganizationTokenRequest(grantType=" + getGrantType() + ", appVersion=" + this.appVersion + ", internalId=" + this.internalId + ", password=" + this.password + ", deviceInfo=" + this.deviceInfo + ", organizationId=" + this.organizationId + ")";
    }
}
