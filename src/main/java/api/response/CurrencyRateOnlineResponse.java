/*
 * Holds the result of one rate conversion request. It carries a rate, a converted amount, an
 * execute date and a request id as strings, plus a nullable failure flag, an error message and a
 * nullable time-to-live. Equality, hashing and the text form all use the seven fields in one fixed
 * order beginning with requestId, and each step tolerates nulls.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateOnlineResponse {
    private String convertRate;
    private String convertedAmount;
    private String errorMessage;
    private String executeDate;
    /**
     * A boxed Boolean, so it can be true, false or null. Callers must null-check it before
     * unboxing.
     */
    private Boolean onlineRequestFailed;
    private String requestId;
    private Long timeToLive;

    public final String getConvertRate() {
        return this.convertRate;
    }

    public final String getConvertedAmount() {
        return this.convertedAmount;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getExecuteDate() {
        return this.executeDate;
    }

    public final Boolean getOnlineRequestFailed() {
        return this.onlineRequestFailed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CurrencyRateOnlineResponse)) {
            return false;
        }
        final CurrencyRateOnlineResponse other = (CurrencyRateOnlineResponse)o;
        // requestId is compared first, then the conversion figures, timing, flag and message.
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convertRate, other.convertRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convertedAmount, other.convertedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeToLive, other.timeToLive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executeDate, other.executeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onlineRequestFailed, other.onlineRequestFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }

        return true;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final Long getTimeToLive() {
        return this.timeToLive;
    }

    @Override
    public int hashCode() {
        // Fields are folded as running*31 + hash, with nulls as 0. If only onlineRequestFailed is
        // true (hash 1231), the sixth step gives 1231*31 = 38161, the null message adds 0, and
        // 38161 is returned.
        int result = this.requestId==null?0:this.requestId.hashCode();
        int num7 = result*31;
        result = this.convertRate==null?0:this.convertRate.hashCode();
        num7 = (num7+result)*31;
        result = this.convertedAmount==null?0:this.convertedAmount.hashCode();
        num7 = (num7+result)*31;
        result = this.timeToLive==null?0:this.timeToLive.hashCode();
        num7 = (num7+result)*31;
        result = this.executeDate==null?0:this.executeDate.hashCode();
        num7 = (num7+result)*31;
        result = this.onlineRequestFailed==null?0:this.onlineRequestFailed.hashCode();
        num7 = (num7+result)*31;
        result = this.errorMessage==null?0:this.errorMessage.hashCode();
        return num7+result;
    }

    @Override
    public String toString() {
        final String requestId = this.requestId;
        final String convertRate = this.convertRate;
        final String convertedAmount = this.convertedAmount;
        final Long timeToLive = this.timeToLive;
        final String executeDate = this.executeDate;
        final Boolean onlineRequestFailed = this.onlineRequestFailed;
        final String errorMessage = this.errorMessage;
        return "CurrencyRateOnlineResponse(requestId=" + requestId + ", convertRate=" + convertRate + ", convertedAmount=" + convertedAmount + ", timeToLive=" + timeToLive + ", executeDate=" + executeDate + ", onlineRequestFailed=" + onlineRequestFailed + ", errorMessage=" + errorMessage + ")";
    }
}
