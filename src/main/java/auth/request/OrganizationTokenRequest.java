package auth.request;

import el0.o_2;

/**
 * Token request for an internal id within an organization, also carrying the app version and
 * device details.
 */
public final class OrganizationTokenRequest extends BaseTokenRequest {
    private final String appVersion;
    private final DeviceInfo deviceInfo;
    private final String grantType;
    private final String internalId;
    private final String organizationId;
    private final String password;
    public static final int $stable = 0;

    /**
     * All six parameters pass through o_2.f. This matches hashCode, which dereferences every
     * field.
     */
    public OrganizationTokenRequest(String grantType, String appVersion, String internalId, String password, DeviceInfo deviceInfo, String organizationId) {
        super(grantType);
        o_2.f(grantType, "grantType");
        o_2.f(appVersion, "appVersion");
        o_2.f(internalId, "internalId");
        o_2.f(password, "password");
        o_2.f(deviceInfo, "deviceInfo");
        o_2.f(organizationId, "organizationId");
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
        OrganizationTokenRequest organizationTokenRequest = (OrganizationTokenRequest) obj;
        // Equality ignores the inherited client id and secret. Only the six fields declared here
        // are compared.
        return o_2.a(getGrantType(), organizationTokenRequest.getGrantType()) && o_2.a(this.appVersion, organizationTokenRequest.appVersion) && o_2.a(this.internalId, organizationTokenRequest.internalId) && o_2.a(this.password, organizationTokenRequest.password) && o_2.a(this.deviceInfo, organizationTokenRequest.deviceInfo) && o_2.a(this.organizationId, organizationTokenRequest.organizationId);
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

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
        // deviceInfo contributes DeviceInfo.hashCode, so every device field feeds this hash. All
        // six fields are hashed with no null guard, in the same order as equals.
        return (((((((((getGrantType().hashCode() * 31) + this.appVersion.hashCode()) * 31) + this.internalId.hashCode()) * 31) + this.password.hashCode()) * 31) + this.deviceInfo.hashCode()) * 31) + this.organizationId.hashCode();
    }

    @Override
    public String toString() {
        return "OrganizationTokenRequest(grantType=" + getGrantType() + ", appVersion=" + this.appVersion + ", internalId=" + this.internalId + ", password=" + this.password + ", deviceInfo=" + this.deviceInfo + ", organizationId=" + this.organizationId + ")";
    }
}
