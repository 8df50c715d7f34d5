/*
 * Confirms a document by sending one confirmation request built from the six fields of its
 * parameter object, and reports only completion or failure. The parameter type carries the
 * document's type and id, the confirmation type, and three optional strings (otp, token hash,
 * session id). It defines value equality over all six fields, so two parameter objects with the
 * same fields compare and hash alike.
 */
package app.documents;

import confirm.ConfirmType;
import app.model.SchemaSource;
import app.request.ConfirmDocumentRequest;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class ConfirmDocumentUseCase extends CompletableUseCase<ConfirmDocumentUseCase.ConfirmDocumentParam> {
    /**
     * Source whose confirmation data source receives the request; the value it answers with is
     * discarded.
     */
    private final SchemaSource confirmationRepository;

    public ConfirmDocumentUseCase(SchemaSource confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    @Override
    protected Completable createObservable(ConfirmDocumentParam param) {
        // A null param is handed to the base class's missingParams; the throw after it is reached
        // only if that call returns normally, so no request is ever built without parameters.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // ignoreElement drops the confirmation response's value, so subscribers see only
        // completion or the error from the send.
        Completable compose = this.confirmationRepository.getConfirmationDs().send(new ConfirmDocumentRequest(param.getDocType(), param.getDocId(), param.getConfirmType(), param.getOtp(), param.getTokenHash(), param.getSessionId())).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(compose, "ignoreElement(...)");
        return compose;
    }

    public static final class ConfirmDocumentParam {
        private final ConfirmType confirmType;
        private final String docId;
        private final String docType;
        private final String otp;
        private final String sessionId;
        private final String tokenHash;

        /**
         * docType, docId and confirmType are required and checked at entry; otp, tokenHash and
         * sessionId may be null.
         */
        public ConfirmDocumentParam(String docType, String docId, ConfirmType confirmType, String otp, String tokenHash, String sessionId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(confirmType, "confirmType");
            this.docType = docType;
            this.docId = docId;
            this.confirmType = confirmType;
            this.otp = otp;
            this.tokenHash = tokenHash;
            this.sessionId = sessionId;
        }

        /**
         * Default-argument constructor: bit 8 of mask nulls otp, bit 16 nulls tokenHash and bit 32
         * nulls sessionId, while the three required fields are always taken as passed. For mask 24
         * = 8 + 16, otp and tokenHash become null and sessionId is kept.
         */
        public ConfirmDocumentParam(String docType, String docId, ConfirmType confirmType, String otp, String tokenHash, String sessionId, int mask, DefaultConstructorMarker marker) {
            this(docType, docId, confirmType, (mask & 8) != 0 ? null : otp, (mask & 16) != 0 ? null : tokenHash, (mask & 32) != 0 ? null : sessionId);
        }

        public final ConfirmType getConfirmType() {
            return this.confirmType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getOtp() {
            return this.otp;
        }

        public final String getSessionId() {
            return this.sessionId;
        }

        public final String getTokenHash() {
            return this.tokenHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfirmDocumentParam)) {
                return false;
            }
            ConfirmDocumentParam confirmDocumentParam = (ConfirmDocumentParam) other;
            // confirmType is compared with ==, and the other five fields use null-aware equality,
            // matching the six fields hashed below.
            return Intrinsics.areEqual(this.docType, confirmDocumentParam.docType) && Intrinsics.areEqual(this.docId, confirmDocumentParam.docId) && this.confirmType == confirmDocumentParam.confirmType && Intrinsics.areEqual(this.otp, confirmDocumentParam.otp) && Intrinsics.areEqual(this.tokenHash, confirmDocumentParam.tokenHash) && Intrinsics.areEqual(this.sessionId, confirmDocumentParam.sessionId);
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold over the six fields in the order equals checks them; each null
            // optional adds 0, so a param with all optionals null hashes from the three required
            // fields alone.
            int result = ((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.confirmType.hashCode()) * 31;
            String otp = this.otp;
            int result2 = (result + (otp == null ? 0 : otp.hashCode())) * 31;
            String tokenHash = this.tokenHash;
            int result3 = (result2 + (tokenHash == null ? 0 : tokenHash.hashCode())) * 31;
            String sessionId = this.sessionId;
            return result3 + (sessionId != null ? sessionId.hashCode() : 0);
        }

        @Override
        public String toString() {
            String docType = this.docType;
            String docId = this.docId;
            ConfirmType confirmType = this.confirmType;
            String otp = this.otp;
            String tokenHash = this.tokenHash;
            String sessionId = this.sessionId;
            return "Param(docType=" + docType + ", docId=" + docId + ", confirmType=" + confirmType + ", otp=" + otp + ", tokenHash=" + tokenHash + ", sessionId=" + sessionId + ")";
        }
    }
}
