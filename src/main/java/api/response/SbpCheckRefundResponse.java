/*
 * Holds the reply to a refund check: a status, two response codes, a message and an optional
 * SbpData. SbpData holds an operation id, an operation time, a pam value, a control value and an
 * int amount limit. The outer equals, hashCode and toString call SbpData's own methods for the
 * data field, so the null rules of both classes combine. The fields of both classes are only read
 * here, through getters.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class SbpCheckRefundResponse {
    private SbpData data;
    private String gateResponseCode;
    private String message;
    private String sbpResponseCode;
    private String status;

    public static final class SbpData {
        /**
         * amountLimit is a primitive int, so it reads as 0 when nothing assigns it and can never
         * be null.
         */
        private int amountLimit;
        private String operControlValue;
        private String operTime;
        private String pam;
        private String sbpOperId;

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        public final String getOperTime() {
            return this.operTime;
        }

        public final String getPam() {
            return this.pam;
        }

        public final String getOperControlValue() {
            return this.operControlValue;
        }

        public final int getAmountLimit() {
            return this.amountLimit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SbpData)) {
                return false;
            }
            SbpData sbpData = (SbpData) obj;
            if (!Intrinsics.areEqual(this.sbpOperId, sbpData.sbpOperId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operTime, sbpData.operTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pam, sbpData.pam)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.operControlValue, sbpData.operControlValue)) {
                return false;
            }
            // The int is compared last, with ==, after the four String fields.
            return this.amountLimit == sbpData.amountLimit;
        }

        @Override
        public int hashCode() {
            // All four Strings are hashed without null checks, so SbpData.hashCode needs each of
            // them set. Integer.hashCode returns the int itself: a limit of 500 adds exactly 500
            // after the last multiply.
            return (((this.sbpOperId.hashCode() * 31 + this.operTime.hashCode()) * 31 + this.pam.hashCode()) * 31 + this.operControlValue.hashCode()) * 31 + Integer.hashCode(this.amountLimit);
        }

        @Override
        public String toString() {
            return "SbpData(sbpOperId=" + this.sbpOperId + ", operTime=" + this.operTime + ", pam=" + this.pam + ", operControlValue=" + this.operControlValue + ", amountLimit=" + this.amountLimit + ")";
        }
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSbpResponseCode() {
        return this.sbpResponseCode;
    }

    public final String getGateResponseCode() {
        return this.gateResponseCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final SbpData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpCheckRefundResponse)) {
            return false;
        }
        SbpCheckRefundResponse sbpCheckRefundResponse = (SbpCheckRefundResponse) obj;
        if (!Intrinsics.areEqual(this.status, sbpCheckRefundResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpResponseCode, sbpCheckRefundResponse.sbpResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateResponseCode, sbpCheckRefundResponse.gateResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, sbpCheckRefundResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, sbpCheckRefundResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // status is hashed directly and must be set; the two codes and the message each add 0 when
        // null.
        int result = this.status.hashCode() * 31;
        String sbpResponseCode = this.sbpResponseCode;
        int result2 = (result + (sbpResponseCode == null ? 0 : sbpResponseCode.hashCode())) * 31;
        String gateResponseCode = this.gateResponseCode;
        int result3 = (result2 + (gateResponseCode == null ? 0 : gateResponseCode.hashCode())) * 31;
        String message = this.message;
        int result4 = (result3 + (message == null ? 0 : message.hashCode())) * 31;
        SbpData sbpData = this.data;
        // A null data adds 0 and never reaches SbpData.hashCode. A present data runs its own
        // hashCode, which needs all four of its Strings set.
        return result4 + (sbpData != null ? sbpData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // data prints through SbpData.toString, so an SbpData(...) text appears nested inside the
        // outer text.
        return "SbpCheckRefundResponse(status=" + this.status + ", sbpResponseCode=" + this.sbpResponseCode + ", gateResponseCode=" + this.gateResponseCode + ", message=" + this.message + ", data=" + this.data + ')';
    }
}
