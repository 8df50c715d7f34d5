/*
 * Requests the SbpDefaultBank for a payer and a recipient and maps the response into the domain
 * model. The five strings in SbpBankParam go into an SbpDefaultBankRequest, which the data source
 * executes. SbpDefaultBankMapperRef, wrapping CardMapper2.INSTANCE, then converts the response. A
 * null param stops the call before any request is built.
 */
package app.documents;

import app.account.SbpDefaultBank;
import app.datasource.SbpDataSources;
import app.request.SbpDefaultBankRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.KotlinNothingValueException;


import mapper2.CardMapper2;

public final class SbpDefaultBankUseCase extends ObservableUseCase<SbpDefaultBank, SbpDefaultBankUseCase.SbpBankParam> {

    /**
     * Data source whose getSbpDefaultBank() returns the executor for the request.
     */
    private final SbpDataSources repository;

    public SbpDefaultBankUseCase(SbpDataSources repository) {
        this.repository = repository;
    }

    @Override
    protected Single<SbpDefaultBank> createObservable(SbpBankParam param) {
        // missingParams() runs for a null param, and the throw after it ensures no request is sent
        // without data.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The request constructor takes the values in this order: payer id, payer id type, payer
        // bank member id, recipient id, recipient id type. All five are strings, so swapping two
        // of them would still compile.
        return repository.getSbpDefaultBank()
                .execute(new SbpDefaultBankRequest(
                        param.getPayerId(),
                        param.getPayerIdType(),
                        param.getPayerBankSbpMemberId(),
                        param.getRcptId(),
                        param.getRcptIdType())
                )
                .map(new SbpDefaultBankMapperRef(CardMapper2.INSTANCE)::invoke);
    }

    /**
     * Holds the five request values and compares them field by field.
     */
    public static final class SbpBankParam {
        private final String payerId;
        private final String payerIdType;
        private final String payerBankSbpMemberId;
        private final String rcptId;
        private final String rcptIdType;

        public SbpBankParam(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
            this.payerId = payerId;
            this.payerIdType = payerIdType;
            this.payerBankSbpMemberId = payerBankSbpMemberId;
            this.rcptId = rcptId;
            this.rcptIdType = rcptIdType;
        }

        public String getPayerBankSbpMemberId() {
            return payerBankSbpMemberId;
        }

        public String getPayerId() {
            return payerId;
        }

        public String getPayerIdType() {
            return payerIdType;
        }

        public String getRcptId() {
            return rcptId;
        }

        public String getRcptIdType() {
            return rcptIdType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SbpBankParam)) return false;

            SbpBankParam that = (SbpBankParam) o;

            // All five fields are dereferenced, so equals and hashCode throw NullPointerException
            // when any field is null.
            if (!payerId.equals(that.payerId)) return false;
            if (!payerIdType.equals(that.payerIdType)) return false;
            if (!payerBankSbpMemberId.equals(that.payerBankSbpMemberId))
                return false;
            if (!rcptId.equals(that.rcptId)) return false;
            return rcptIdType.equals(that.rcptIdType);
        }

        @Override
        public int hashCode() {
            // The hash folds the fields in declaration order with multiplier 31. For field hashes
            // 1, 2, 3, 4 and 5, it goes 33, 1026, 31810 and ends at 986115.
            int result = payerId.hashCode();
            result = 31 * result + payerIdType.hashCode();
            result = 31 * result + payerBankSbpMemberId.hashCode();
            result = 31 * result + rcptId.hashCode();
            result = 31 * result + rcptIdType.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Param(payerId=" + payerId + ", payerIdType=" + payerIdType + ", payerBankSbpMemberId=" + payerBankSbpMemberId
                    + ", rcptId=" + rcptId + ", rcptIdType=" + rcptIdType + ")";
        }
    }
}
