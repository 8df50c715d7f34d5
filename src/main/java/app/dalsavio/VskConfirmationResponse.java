/*
 * Value holder for two nullable strings, a confirmation case and a request id, with getters and
 * equals, hashCode and toString built from both fields.
 */
package app.dalsavio;

import kotlin.jvm.internal.Intrinsics;

public final class VskConfirmationResponse {
    private String confirmCase;
    private String vskConfirmRequestId;

    public final String getConfirmCase() {
        return this.confirmCase;
    }

    public final String getVskConfirmRequestId() {
        return this.vskConfirmRequestId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VskConfirmationResponse)) {
            return false;
        }
        VskConfirmationResponse vskConfirmationResponse = (VskConfirmationResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields unset
        // compare equal.
        return Intrinsics.areEqual(this.confirmCase, vskConfirmationResponse.confirmCase) && Intrinsics.areEqual(this.vskConfirmRequestId, vskConfirmationResponse.vskConfirmRequestId);
    }

    public int hashCode() {
        // A null field hashes as 0; e.g. confirmCase null and request id "a" (hash 97) give
        // 0*31+97 = 97, which matches what equals requires.
        return ((this.confirmCase == null ? 0 : this.confirmCase.hashCode()) * 31) + (this.vskConfirmRequestId == null ? 0 : this.vskConfirmRequestId.hashCode());
    }

    public String toString() {
        return "VskConfirmationResponse(confirmCase=" + this.confirmCase + ", vskConfirmRequestId=" + this.vskConfirmRequestId + ")";
    }
}
