/*
 * Value holder for a non-null recipient id, with equality, hashing and toString all based on that
 * single field.
 */
package app.dalsavio;

import kotlin.jvm.internal.Intrinsics;

public final class VskRegistrationResponse {
    private final String recipientId;

    public VskRegistrationResponse(String str) {
        // Rejecting a null id here lets hashCode below call recipientId.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "recipientId");
        this.recipientId = str;
    }

    public final String getRecipientId() {
        return this.recipientId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VskRegistrationResponse) && Intrinsics.areEqual(this.recipientId, ((VskRegistrationResponse) obj).recipientId);
    }

    public int hashCode() {
        return this.recipientId.hashCode();
    }

    public String toString() {
        return "VskRegistrationResponse(recipientId=" + this.recipientId + ")";
    }
}
