/*
 * Wraps a list of indicator check results together with an optional error code and message;
 * equality and hashing cover all three, checking errorCode first.
 */
package api.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorContractorResponse {

    private List<IndicatorCheckResponse> data;

    /**
     * errorCode has no getter here; it is visible only through equals, hashCode and toString.
     */
    private String errorCode;

    private String errorMessage;

    public final List<IndicatorCheckResponse> getData() {
        return this.data;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndicatorContractorResponse)) return false;
        IndicatorContractorResponse o = (IndicatorContractorResponse) other;
        if (!Intrinsics.areEqual(this.errorCode, o.errorCode)) return false;
        if (!Intrinsics.areEqual(this.errorMessage, o.errorMessage)) return false;
        if (!Intrinsics.areEqual(this.data, o.data)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.errorCode == null ? 0 : this.errorCode.hashCode();
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        // data is hashed without a null guard, so hashCode requires a non-null list; a null
        // errorCode or errorMessage each add 0.
        return result * 31 + this.data.hashCode();
    }

    public String toString() {
        String errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        List<IndicatorCheckResponse> data = this.data;
        // Example output: IndicatorContractorResponse(errorCode=null, errorMessage=null, data=[]).
        return "IndicatorContractorResponse(" + "errorCode=" + errorCode + ", " + "errorMessage=" + errorMessage + ", " + "data=" + data + ')';
    }
}
