/*
 * Models a turnover and balance report: one OverturnBalanceHeader with period dates, debit and
 * credit values and a timestamp, plus a list of OverturnBalanceDetail rows holding per-currency
 * remainders and saldo amounts, most paired with a National variant. None of the three classes
 * declares a constructor or setter, and only a few fields have getters, so most values surface
 * only through equals, hashCode and toString. Report equality and hashing delegate to the header
 * and then to the row list, which compares rows in order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OverturnBalanceReportResponse {
    private OverturnBalanceHeader header;
    private List<OverturnBalanceDetail> topics;

    /**
     * One currency's row; equals, hashCode and toString all follow the order currency, saldoDate,
     * saldoDebit, saldoDebitNational, saldoCredit, saldoCreditNational, outRemainder,
     * outRemainderNational, inRemainder, inRemainderNational, which differs from declaration
     * order.
     */
    public static final class OverturnBalanceDetail {
        private String currency;
        private String inRemainder;
        private String inRemainderNational;
        private String outRemainder;
        private String outRemainderNational;
        private String saldoCredit;
        private String saldoCreditNational;
        private String saldoDate;
        private String saldoDebit;
        private String saldoDebitNational;

        public final String getCurrency() {
            return this.currency;
        }

        /**
         * Only currency, outRemainder, saldoCredit, saldoDate and saldoDebit have getters;
         * inRemainder and every National field have none.
         */
        public final String getOutRemainder() {
            return this.outRemainder;
        }

        public final String getSaldoCredit() {
            return this.saldoCredit;
        }

        /**
         * saldoDate is the only date a row carries, and unlike currency and outRemainder it may be
         * null without breaking hashCode.
         */
        public final String getSaldoDate() {
            return this.saldoDate;
        }

        public final String getSaldoDebit() {
            return this.saldoDebit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OverturnBalanceDetail)) {
                return false;
            }
            OverturnBalanceDetail overturnBalanceDetail = (OverturnBalanceDetail) other;
            // Intrinsics.areEqual is null-safe, so two rows compare equal when matching fields are
            // both null, even fields that hashCode would reject.
            if (!Intrinsics.areEqual(this.currency, overturnBalanceDetail.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saldoDate, overturnBalanceDetail.saldoDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saldoDebit, overturnBalanceDetail.saldoDebit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saldoDebitNational, overturnBalanceDetail.saldoDebitNational)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saldoCredit, overturnBalanceDetail.saldoCredit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.saldoCreditNational, overturnBalanceDetail.saldoCreditNational)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outRemainder, overturnBalanceDetail.outRemainder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outRemainderNational, overturnBalanceDetail.outRemainderNational)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inRemainder, overturnBalanceDetail.inRemainder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.inRemainderNational, overturnBalanceDetail.inRemainderNational)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // currency and outRemainder are the only fields dereferenced without a null check, so
            // a null in either throws NullPointerException here; every other field adds 0 when
            // null.
            int hashCode = this.currency.hashCode() * 31;
            String saldoDate = this.saldoDate;
            // i holds the last field's contribution and stays 0 when inRemainderNational is null.
            int i = 0;
            int hashCode2 = (hashCode + (saldoDate == null ? 0 : saldoDate.hashCode())) * 31;
            String saldoDebit = this.saldoDebit;
            int hashCode3 = (hashCode2 + (saldoDebit == null ? 0 : saldoDebit.hashCode())) * 31;
            String saldoDebitNational = this.saldoDebitNational;
            int hashCode4 = (hashCode3 + (saldoDebitNational == null ? 0 : saldoDebitNational.hashCode())) * 31;
            String saldoCredit = this.saldoCredit;
            int hashCode5 = (hashCode4 + (saldoCredit == null ? 0 : saldoCredit.hashCode())) * 31;
            String saldoCreditNational = this.saldoCreditNational;
            String outRemainderNational = this.outRemainderNational;
            // Folds three steps into one expression: saldoCreditNational, then outRemainder, then
            // outRemainderNational, each added after the running value is multiplied by 31.
            int hashCode6 = ((((hashCode5 + (saldoCreditNational == null ? 0 : saldoCreditNational.hashCode())) * 31) + this.outRemainder.hashCode()) * 31) + (outRemainderNational == null ? 0 : outRemainderNational.hashCode());
            String inRemainder = this.inRemainder;
            int hashCode7 = (hashCode6 * 31) + (inRemainder == null ? 0 : inRemainder.hashCode());
            String inRemainderNational = this.inRemainderNational;
            if (inRemainderNational != null) {
                i = inRemainderNational.hashCode();
            }
            return (hashCode7 * 31) + i;
        }

        @Override
        public String toString() {
            return "OverturnBalanceDetail(currency=" + this.currency + ", saldoDate=" + this.saldoDate + ", saldoDebit=" + this.saldoDebit + ", saldoDebitNational=" + this.saldoDebitNational + ", saldoCredit=" + this.saldoCredit + ", saldoCreditNational=" + this.saldoCreditNational + ", outRemainder=" + this.outRemainder + ", outRemainderNational=" + this.outRemainderNational + ", inRemainder=" + this.inRemainder + ", inRemainderNational=" + this.inRemainderNational + ")";
        }
    }

    /**
     * Report-wide totals for the period from beginDate to endDate; the field named
     * debutValueNational is used under that name throughout this class, and only creditValue and
     * debitValue have getters.
     */
    public static final class OverturnBalanceHeader {
        private String beginDate;
        private String creditValue;
        private String creditValueNational;
        private String debitValue;
        private String debutValueNational;
        private String endDate;
        private String timestamp;

        public final String getCreditValue() {
            return this.creditValue;
        }

        public final String getDebitValue() {
            return this.debitValue;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OverturnBalanceHeader)) {
                return false;
            }
            OverturnBalanceHeader overturnBalanceHeader = (OverturnBalanceHeader) other;
            // Compares fields in the same order that hashCode folds them, from beginDate through
            // timestamp.
            if (!Intrinsics.areEqual(this.beginDate, overturnBalanceHeader.beginDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endDate, overturnBalanceHeader.endDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creditValue, overturnBalanceHeader.creditValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creditValueNational, overturnBalanceHeader.creditValueNational)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.debitValue, overturnBalanceHeader.debitValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.debutValueNational, overturnBalanceHeader.debutValueNational)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timestamp, overturnBalanceHeader.timestamp)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // beginDate, endDate and timestamp are dereferenced directly and must be non-null,
            // while the four value fields add 0 when null.
            int hashCode = ((this.beginDate.hashCode() * 31) + this.endDate.hashCode()) * 31;
            String creditValue = this.creditValue;
            int i = 0;
            int hashCode2 = (hashCode + (creditValue == null ? 0 : creditValue.hashCode())) * 31;
            String creditValueNational = this.creditValueNational;
            int hashCode3 = (hashCode2 + (creditValueNational == null ? 0 : creditValueNational.hashCode())) * 31;
            String debitValue = this.debitValue;
            int hashCode4 = (hashCode3 + (debitValue == null ? 0 : debitValue.hashCode())) * 31;
            String debutValueNational = this.debutValueNational;
            if (debutValueNational != null) {
                i = debutValueNational.hashCode();
            }
            // With beginDate, endDate and timestamp hashing to 1, 2 and 3 and all value fields
            // null: (1 * 31 + 2) * 31 = 1023, three more multiplications by 31 give 30476193, and
            // this step returns 30476193 * 31 + 3 = 944761986.
            return ((hashCode4 + i) * 31) + this.timestamp.hashCode();
        }

        @Override
        public String toString() {
            return "OverturnBalanceHeader(beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", creditValue=" + this.creditValue + ", creditValueNational=" + this.creditValueNational + ", debitValue=" + this.debitValue + ", debutValueNational=" + this.debutValueNational + ", timestamp=" + this.timestamp + ")";
        }
    }

    public final OverturnBalanceHeader getHeader() {
        return this.header;
    }

    public final List<OverturnBalanceDetail> getTopics() {
        return this.topics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverturnBalanceReportResponse)) {
            return false;
        }
        OverturnBalanceReportResponse overturnBalanceReportResponse = (OverturnBalanceReportResponse) other;
        if (!Intrinsics.areEqual(this.header, overturnBalanceReportResponse.header)) {
            return false;
        }
        // Row lists compare element by element in order, so the same rows in another order make
        // two reports unequal.
        if (!Intrinsics.areEqual(this.topics, overturnBalanceReportResponse.topics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // header and topics are both dereferenced, so hashing a report with either unset throws
        // NullPointerException, while equals treats two nulls as equal.
        return (this.header.hashCode() * 31) + this.topics.hashCode();
    }

    @Override
    public String toString() {
        return "OverturnBalanceReportResponse(header=" + this.header + ", topics=" + this.topics + ")";
    }
}
