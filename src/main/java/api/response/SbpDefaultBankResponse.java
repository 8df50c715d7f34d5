/*
 * Holds the reply to a default bank lookup: a status, two response codes, a message and a payload
 * with the recipient bank's member id. The outer fields match those of SbpCheckRefundResponse.
 * SbpDefaultRecipientBankIdResponse is the nested payload, and the outer equals, hashCode and
 * toString call its methods.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class SbpDefaultBankResponse {
    private SbpDefaultRecipientBankIdResponse data;
    private String gateResponseCode;
    private String message;
    private String sbpResponseCode;
    private String status;

    /**
     * A single-field payload; equality and hash depend on rcptBankSbpMemberId alone, and a null id
     * hashes to 0.
     */
    public static final class SbpDefaultRecipientBankIdResponse {
        private String rcptBankSbpMemberId;

        public final String getRcptBankSbpMemberId() {
            return this.rcptBankSbpMemberId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SbpDefaultRecipientBankIdResponse)) {
                return false;
            }
            // Two payloads whose ids are both null compare equal.
            if (!Intrinsics.areEqual(this.rcptBankSbpMemberId, ((SbpDefaultRecipientBankIdResponse) obj).rcptBankSbpMemberId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String rcptBankSbpMemberId = this.rcptBankSbpMemberId;
            return rcptBankSbpMemberId == null ? 0 : rcptBankSbpMemberId.hashCode();
        }

        @Override
        public String toString() {
            return "SbpDefaultRecipientBankIdResponse(rcptBankSbpMemberId=" + this.rcptBankSbpMemberId + ')';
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

    public final SbpDefaultRecipientBankIdResponse getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpDefaultBankResponse)) {
            return false;
        }
        SbpDefaultBankResponse sbpDefaultBankResponse = (SbpDefaultBankResponse) obj;
        if (!Intrinsics.areEqual(this.status, sbpDefaultBankResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpResponseCode, sbpDefaultBankResponse.sbpResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateResponseCode, sbpDefaultBankResponse.gateResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, sbpDefaultBankResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, sbpDefaultBankResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // status is hashed without a null check and must be set; the codes and the message add 0
        // when null.
        int result = this.status.hashCode() * 31;
        String sbpResponseCode = this.sbpResponseCode;
        int result2 = (result + (sbpResponseCode == null ? 0 : sbpResponseCode.hashCode())) * 31;
        String gateResponseCode = this.gateResponseCode;
        int result3 = (result2 + (gateResponseCode == null ? 0 : gateResponseCode.hashCode())) * 31;
        String message = this.message;
        // data is hashed without a null check, so hashCode throws NullPointerException when data
        // is null, although equals accepts two null data fields. If data is present but its id is
        // null, the payload adds 0 after the last multiply.
        return (result3 + (message != null ? message.hashCode() : 0)) * 31 + this.data.hashCode();
    }

    @Override
    public String toString() {
        // data prints through its own toString, nesting the payload text inside the outer text.
        return "SbpDefaultBankResponse(status=" + this.status + ", sbpResponseCode=" + this.sbpResponseCode + ", gateResponseCode=" + this.gateResponseCode + ", message=" + this.message + ", data=" + this.data + ')';
    }
}
