/*
 * Immutable value that pairs a confirmation case with its request id. Equality, the hash and the
 * text form all use both fields, so two models are equal only when both the case and the id match.
 */
package app.vsk.model;

import kotlin.jvm.internal.Intrinsics;

public final class VskConfirmationModel {
    private final VskConfirmCase confirmCase;
    private final String vskConfirmRequestId;

    public VskConfirmationModel(VskConfirmCase confirmCase, String vskConfirmRequestId) {
        Intrinsics.checkNotNullParameter(confirmCase, "confirmCase");
        Intrinsics.checkNotNullParameter(vskConfirmRequestId, "vskConfirmRequestId");
        this.confirmCase = confirmCase;
        this.vskConfirmRequestId = vskConfirmRequestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VskConfirmationModel)) {
            return false;
        }
        VskConfirmationModel vskConfirmationModel = (VskConfirmationModel) other;
        // Each enum constant exists once, so an identity comparison is enough for the case.
        if (this.confirmCase != vskConfirmationModel.confirmCase) {
            return false;
        }
        if (Intrinsics.areEqual(this.vskConfirmRequestId, vskConfirmationModel.vskConfirmRequestId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Case hash times 31 plus id hash, covering the same two fields that equals compares.
        return this.confirmCase.hashCode() * 31 + this.vskConfirmRequestId.hashCode();
    }

    @Override
    public String toString() {
        VskConfirmCase vskConfirmCase = this.confirmCase;
        String str = this.vskConfirmRequestId;
        // Produces, for example, VskConfirmationModel(confirmCase=REQUIRES_CONFIRMATION,
        // vskConfirmRequestId=r1).
        return "VskConfirmationModel(confirmCase=" + vskConfirmCase + ", vskConfirmRequestId=" + str + ")";
    }
}
