/*
 * Immutable value holding a client type, a charge payment type and a third-party flag, passed on
 * as an ApiRequest. The constructor rejects null for both object fields with an exception, so
 * equals, hashCode and toString can use them without null checks.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;
import payment.ChargePaymentType;
import app.config.ClientType;

public final class ChargeCreatorRequest implements ApiRequest {
    public static final int $stable = 0;
    private final ChargePaymentType chargePaymentType;
    private final ClientType clientType;
    private final boolean thirdParty;

    public ChargeCreatorRequest(ClientType clientType, ChargePaymentType chargePaymentType, boolean thirdParty) {
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Intrinsics.checkNotNullParameter(chargePaymentType, "chargePaymentType");
        this.clientType = clientType;
        this.chargePaymentType = chargePaymentType;
        this.thirdParty = thirdParty;
    }

    public final ClientType getClientType() {
        return this.clientType;
    }

    public final ChargePaymentType getChargePaymentType() {
        return this.chargePaymentType;
    }

    public final boolean getThirdParty() {
        return this.thirdParty;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeCreatorRequest)) {
            return false;
        }
        ChargeCreatorRequest that = (ChargeCreatorRequest) other;
        // The two object fields are compared with != (reference identity) rather than equals, so
        // equality holds only when both requests hold the very same instances.
        if (this.clientType != that.clientType) {
            return false;
        }
        if (this.chargePaymentType != that.chargePaymentType) {
            return false;
        }
        if (this.thirdParty != that.thirdParty) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31: for field hashes a and b, the result is (a*31
        // + b)*31 + 1231 when thirdParty is true and (a*31 + b)*31 + 1237 when it is false.
        return (((this.clientType.hashCode() * 31) + this.chargePaymentType.hashCode()) * 31) + Boolean.hashCode(this.thirdParty);
    }

    public String toString() {
        return "ChargeCreatorRequest(clientType=" + this.clientType + ", chargePaymentType=" + this.chargePaymentType + ", thirdParty=" + this.thirdParty + ")";
    }
}
