/*
 * Immutable body for a refund check holding eleven values, from sbpRefOperId and operAmount
 * through corrBankSbpId. Every String parameter is null-checked in constructor order, so the first
 * null one is the one reported. operAmount is a primitive int and cannot be null.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SbpCheckRefundData {
    private final String sbpRefOperId;

    private final int operAmount;

    private final String operDetails;

    private final String legalId;

    private final String clientInn;

    private final String clientAccount;

    private final String clientBankBic;

    private final String merchantId;

    private final String corrSbpId;

    private final String corrIdType;

    private final String corrBankSbpId;

    /**
     * Ten of the eleven parameters are Strings, so callers must keep this exact order: swapped
     * string arguments compile without error and land in the wrong fields.
     */
    public SbpCheckRefundData(String sbpRefOperId, int operAmount, String operDetails, String legalId, String clientInn, String clientAccount, String clientBankBic, String merchantId, String corrSbpId, String corrIdType, String corrBankSbpId) {
        Intrinsics.checkNotNullParameter(sbpRefOperId, "sbpRefOperId");
        Intrinsics.checkNotNullParameter(operDetails, "operDetails");
        Intrinsics.checkNotNullParameter(legalId, "legalId");
        Intrinsics.checkNotNullParameter(clientInn, "clientInn");
        Intrinsics.checkNotNullParameter(clientAccount, "clientAccount");
        Intrinsics.checkNotNullParameter(clientBankBic, "clientBankBic");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(corrSbpId, "corrSbpId");
        Intrinsics.checkNotNullParameter(corrIdType, "corrIdType");
        Intrinsics.checkNotNullParameter(corrBankSbpId, "corrBankSbpId");
        this.sbpRefOperId = sbpRefOperId;
        // operAmount is stored as given, with no sign or range check, so zero or negative values
        // pass.
        this.operAmount = operAmount;
        this.operDetails = operDetails;
        this.legalId = legalId;
        this.clientInn = clientInn;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.merchantId = merchantId;
        this.corrSbpId = corrSbpId;
        this.corrIdType = corrIdType;
        this.corrBankSbpId = corrBankSbpId;
    }
}
