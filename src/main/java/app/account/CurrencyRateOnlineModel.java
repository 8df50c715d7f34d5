/*
 * Holds the outcome of one online currency conversion request: the request id, rate and converted
 * amount as strings, a time-to-live, an execute date, and a failure flag with its error message.
 * All five strings are required non-null, which lets hashCode use them directly, and equality
 * covers every field.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateOnlineModel {
    private final String requestId;
    private final String convertRate;
    private final String convertedAmount;
    private final long timeToLive;
    private final String executeDate;
    private final boolean onlineRequestFailed;
    private final String errorMessage;
    /**
     * A failed request still needs a non-null string for every text field, since each is checked
     * here; the failure is carried by onlineRequestFailed, not by null values.
     */
    public CurrencyRateOnlineModel(String requestId, String convertRate, String convertedAmount, long timeToLive, String executeDate, boolean onlineRequestFailed, String errorMessage) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(convertRate, "convertRate");
        Intrinsics.checkNotNullParameter(convertedAmount, "convertedAmount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.requestId = requestId;
        this.convertRate = convertRate;
        this.convertedAmount = convertedAmount;
        this.timeToLive = timeToLive;
        this.executeDate = executeDate;
        this.onlineRequestFailed = onlineRequestFailed;
        this.errorMessage = errorMessage;
    }
    public final String getConvertRate() { return this.convertRate; }
    public final String getConvertedAmount() { return this.convertedAmount; }
    public final String getErrorMessage() { return this.errorMessage; }
    public final String getExecuteDate() { return this.executeDate; }
    public final boolean isOnlineRequestFailed() { return this.onlineRequestFailed; }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CurrencyRateOnlineModel)) return false;
        CurrencyRateOnlineModel currencyRateOnlineModel = (CurrencyRateOnlineModel) obj;
        if (!Intrinsics.areEqual(this.requestId, currencyRateOnlineModel.requestId)) return false;
        if (!Intrinsics.areEqual(this.convertRate, currencyRateOnlineModel.convertRate)) return false;
        if (!Intrinsics.areEqual(this.convertedAmount, currencyRateOnlineModel.convertedAmount)) return false;
        // timeToLive is compared as a long, so two results that differ only in it are unequal.
        if (this.timeToLive != currencyRateOnlineModel.timeToLive) return false;
        if (!Intrinsics.areEqual(this.executeDate, currencyRateOnlineModel.executeDate)) return false;
        if (this.onlineRequestFailed != currencyRateOnlineModel.onlineRequestFailed) return false;
        return Intrinsics.areEqual(this.errorMessage, currencyRateOnlineModel.errorMessage);
    }
    public final String getRequestId() { return this.requestId; }
    /**
     * Returned exactly as passed to the constructor; this class neither decrements it nor checks
     * it against a clock.
     */
    public final long getTimeToLive() { return this.timeToLive; }
    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so a small time-to-live such as
        // 60 contributes 60; the fields are chained with multiplier 31 in declaration order.
        return (((((((((((this.requestId.hashCode() * 31) + this.convertRate.hashCode()) * 31) + this.convertedAmount.hashCode()) * 31) + Long.hashCode(this.timeToLive)) * 31) + this.executeDate.hashCode()) * 31) + Boolean.hashCode(this.onlineRequestFailed)) * 31) + this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        // Lists all seven fields, including the error message, in declaration order.
        return "CurrencyRateOnlineModel(requestId=" + this.requestId + ", convertRate=" + this.convertRate + ", convertedAmount=" + this.convertedAmount + ", timeToLive=" + this.timeToLive + ", executeDate=" + this.executeDate + ", onlineRequestFailed=" + this.onlineRequestFailed + ", errorMessage=" + this.errorMessage + ")";
    }
}
