/*
 * Immutable registration payload that pairs a public key with a push key, both required non-null.
 * Equality and hashing compare both fields in that order.
 */
package app.vsk.request;

import kotlin.jvm.internal.Intrinsics;

public final class VskRegistrationRequestBody {
    private final String publicKey;
    private final String pushKey;

    public VskRegistrationRequestBody(String publicKey, String pushKey) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(pushKey, "pushKey");
        this.publicKey = publicKey;
        this.pushKey = pushKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VskRegistrationRequestBody)) {
            return false;
        }
        VskRegistrationRequestBody vskRegistrationRequestBody = (VskRegistrationRequestBody) other;
        if (!Intrinsics.areEqual(this.publicKey, vskRegistrationRequestBody.publicKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.pushKey, vskRegistrationRequestBody.pushKey);
    }

    public int hashCode() {
        // Combines as publicKey hash times 31 plus pushKey hash; hashes 2 and 5 give 67.
        return (this.publicKey.hashCode() * 31) + this.pushKey.hashCode();
    }

    public String toString() {
        // Prints both key values in full.
        return "VskRegistrationRequestBody(publicKey=" + this.publicKey + ", pushKey=" + this.pushKey + ")";
    }
}
