/*
 * Immutable request carrying the eleven string values of a B2C SBP transfer check, both as flat
 * fields and as a prebuilt SbpPaymentRequest body. The constructor validates the inputs, stores
 * each one and then builds the body from the same values, so the body and the flat fields hold the
 * same data. equals, hashCode and toString use only the flat fields, and getBody is the only
 * accessor.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class CheckB2cSbpTransferRequest implements ApiRequest {
    public static final int $stable = 8;
    private final SbpPaymentRequest body;
    private final String amount;
    private final String clientAccount;
    private final String clientBankBic;
    private final String clientBankSbpMemberId;
    private final String clientInn;
    private final String codePurpose;
    private final String details;
    private final String rcptBankSbpMemberId;
    private final String rcptId;
    private final String rcptIdType;
    private final String sbpLegalId;

    public CheckB2cSbpTransferRequest(String amount, String details, String sbpLegalId, String clientInn, String clientAccount, String clientBankBic, String rcptId, String rcptIdType, String rcptBankSbpMemberId, String clientBankSbpMemberId, String codePurpose) {
        // Every argument except details is checked for null; details may be null and is stored as
        // given.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(sbpLegalId, "sbpLegalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(rcptId, "rcptId");
        Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
        Intrinsics.checkNotNullParameter(rcptBankSbpMemberId, "rcptBankSbpMemberId");
        Intrinsics.checkNotNullParameter(clientBankSbpMemberId, "clientBankSbpMemberId");
        Intrinsics.checkNotNullParameter(codePurpose, "codePurpose");
        this.amount = amount;
        this.details = details;
        this.sbpLegalId = sbpLegalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.rcptId = rcptId;
        this.rcptIdType = rcptIdType;
        this.rcptBankSbpMemberId = rcptBankSbpMemberId;
        this.clientBankSbpMemberId = clientBankSbpMemberId;
        this.codePurpose = codePurpose;
        // The body is built last and gets its arguments positionally, in the same order as this
        // constructor's parameters, so reordering one parameter list without the other would shift
        // values between slots.
        this.body = new SbpPaymentRequest(amount, details, sbpLegalId, clientInn, clientAccount, clientBankBic, rcptId, rcptIdType, rcptBankSbpMemberId, clientBankSbpMemberId, codePurpose);
    }

    /**
     * Returns the body built in the constructor, the same instance on every call.
     */
    public final SbpPaymentRequest getBody() {
        return this.body;
    }

    /**
     * Two requests are equal when all eleven flat fields match. areEqual treats two null details
     * values as equal, and the body is not compared because it is derived from those fields.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckB2cSbpTransferRequest)) {
            return false;
        }
        CheckB2cSbpTransferRequest that = (CheckB2cSbpTransferRequest) other;
        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, that.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpLegalId, that.sbpLegalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientInn, that.clientInn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAccount, that.clientAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientBankBic, that.clientBankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcptId, that.rcptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcptIdType, that.rcptIdType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rcptBankSbpMemberId, that.rcptBankSbpMemberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientBankSbpMemberId, that.clientBankSbpMemberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codePurpose, that.codePurpose)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // details is the only field that can be null, so it alone is guarded; a null details adds
        // 0, which keeps the hash consistent with equals treating two nulls as equal.
        int result = this.amount.hashCode() * 31;
        String details = this.details;
        // Each later field folds in as previous * 31 + field hash, in constructor order; int
        // overflow wraps around as Java int arithmetic does.
        return (((((((((result + (details != null ? details.hashCode() : 0)) * 31 + this.sbpLegalId.hashCode()) * 31 + this.clientInn.hashCode()) * 31 + this.clientAccount.hashCode()) * 31 + this.clientBankBic.hashCode()) * 31 + this.rcptId.hashCode()) * 31 + this.rcptIdType.hashCode()) * 31 + this.rcptBankSbpMemberId.hashCode()) * 31 + this.clientBankSbpMemberId.hashCode()) * 31 + this.codePurpose.hashCode();
    }

    /**
     * Prints every flat field, with a null details shown as the text null; the body is not
     * printed.
     */
    public String toString() {
        return "CheckB2cSbpTransferRequest(amount=" + this.amount + ", details=" + this.details + ", sbpLegalId=" + this.sbpLegalId + ", clientInn=" + this.clientInn + ", clientAccount=" + this.clientAccount + ", clientBankBic=" + this.clientBankBic + ", rcptId=" + this.rcptId + ", rcptIdType=" + this.rcptIdType + ", rcptBankSbpMemberId=" + this.rcptBankSbpMemberId + ", clientBankSbpMemberId=" + this.clientBankSbpMemberId + ", codePurpose=" + this.codePurpose + ")";
    }
}
