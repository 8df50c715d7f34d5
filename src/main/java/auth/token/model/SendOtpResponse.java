/*
 * Carries a masked phone, a code number, an attempts count and two long time values, exposes them
 * only through getters, and compares as a value over all five fields.
 */
package auth.token.model;

import kotlin.jvm.internal.Intrinsics;

public final class SendOtpResponse {
    private String maskedPhone;
    private String otpCodeNumber;
    private int availableAttempts;
    private long otpCodeLifeTime;
    private long nextOtpAvailableInTime;

    public final int getAvailableAttempts() {
        return this.availableAttempts;
    }

    public final String getMaskedPhone() {
        return this.maskedPhone;
    }

    public final long getNextOtpAvailableInTime() {
        return this.nextOtpAvailableInTime;
    }

    public final long getOtpCodeLifeTime() {
        return this.otpCodeLifeTime;
    }

    public final String getOtpCodeNumber() {
        return this.otpCodeNumber;
    }

    @Override
    public boolean equals(Object o) {
        if ( this == o) {
            return true;
        } else if (!(o instanceof SendOtpResponse)) {
            return false;
        } else {
            SendOtpResponse other = (SendOtpResponse)o;
            // String fields go through Intrinsics.areEqual, which accepts nulls, while the int and
            // the longs compare with !=, and the last field's comparison is returned directly.
            if (!Intrinsics.areEqual(this.maskedPhone, other.maskedPhone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otpCodeNumber, other.otpCodeNumber)) {
                return false;
            } else if (this.availableAttempts != other.availableAttempts) {
                return false;
            } else if (this.otpCodeLifeTime != other.otpCodeLifeTime) {
                return false;
            } else {
                return this.nextOtpAvailableInTime == other.nextOtpAvailableInTime;
            }
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on maskedPhone and otpCodeNumber directly, so both
        // must be non-null before the object is hashed, for instance as a HashMap key.
        int result = this.maskedPhone.hashCode();
        result = (result * 31 + this.otpCodeNumber.hashCode()) * 31;
        // Terms combine by repeated multiply-by-31; with both strings empty, attempts 3 and both
        // longs 0, the result is 3*31*31 = 2883.
        result = (((result + Integer.hashCode(this.availableAttempts)) * 31 + Long.hashCode(this.otpCodeLifeTime)) * 31 + Long.hashCode(this.nextOtpAvailableInTime));
        return result;
    }

    @Override
    public String toString() {
        return "SendOtpResponse(maskedPhone=" + this.maskedPhone + ", otpCodeNumber=" + this.otpCodeNumber + ", availableAttempts=" + this.availableAttempts + ", otpCodeLifeTime=" + this.otpCodeLifeTime + ", nextOtpAvailableInTime=" + this.nextOtpAvailableInTime + ")";
    }
}
