/*
 * Reports a license flag, a service id and a nullable enableAllowed flag, comparing and hashing
 * all three.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorLicenseResponse {

    private boolean hasLicense;

    private String serviceId;

    /**
     * Boxed Boolean, so besides true and false it can be null; equals treats two nulls as equal.
     */
    private Boolean enableAllowed;

    public final Boolean getEnableAllowed() {
        return this.enableAllowed;
    }

    public final boolean isHasLicense() {
        return this.hasLicense;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndicatorLicenseResponse)) return false;
        IndicatorLicenseResponse o = (IndicatorLicenseResponse) other;
        // The primitive flag is compared first, so differing license flags end the check at once.
        if (this.hasLicense != o.hasLicense) return false;
        if (!Intrinsics.areEqual(this.serviceId, o.serviceId)) return false;
        if (!Intrinsics.areEqual(this.enableAllowed, o.enableAllowed)) return false;
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; hasLicense true with null
        // serviceId and enableAllowed yields (1231*31 + 0)*31 + 0 = 1182991.
        int result = Boolean.hashCode(this.hasLicense);
        result = result * 31 + (this.serviceId == null ? 0 : this.serviceId.hashCode());
        return result * 31 + (this.enableAllowed == null ? 0 : this.enableAllowed.hashCode());
    }

    public String toString() {
        boolean hasLicense = this.hasLicense;
        String serviceId = this.serviceId;
        Boolean enableAllowed = this.enableAllowed;
        return "IndicatorLicenseResponse(" + "hasLicense=" + hasLicense + ", " + "serviceId=" + serviceId + ", " + "enableAllowed=" + enableAllowed + ')';
    }
}
