/*
 * Asks the server which confirmation case applies to a document. When that case is
 * TRANSFER_TO_READY, it confirms the document and emits false; any other case emits true at once.
 * QuoteStripper removes the double quotes from the raw response string before ConfirmCaseParser
 * turns it into a VskConfirmCase, so the two map steps must stay in this order. The document type
 * and id come from DocumentConfirmParam and are used in both requests.
 */
package app.documents;

import app.vsk.model.VskConfirmCase;
import confirm.ConfirmType;
import app.model.SchemaSource;
import app.request.GetConfirmCaseRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.KotlinNothingValueException;


public final class DocumentConfirmUseCase extends ObservableUseCase<Boolean, DocumentConfirmUseCase.DocumentConfirmParam> {

    private final SchemaSource confirmationRepository;
    private final ConfirmDocumentUseCase confirmDocumentUseCase;

    public DocumentConfirmUseCase(SchemaSource confirmationRepository, ConfirmDocumentUseCase confirmDocumentUseCase) {
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
    }

    @Override
    protected Single<Boolean> createObservable(DocumentConfirmParam param) {
        // missingParams() is called for a null param. The throw after it makes sure the chain is
        // never built with a null param.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        return confirmationRepository.getApi()
                .execute(new GetConfirmCaseRequest(param.getDocType(), param.getDocId()))
                .map(QuoteStripper.INSTANCE::invoke)
                .map(new ConfirmCaseParser(VskConfirmCase.Companion)::invoke)
                .flatMap(confirmCase -> {
                    // Only TRANSFER_TO_READY leads to a second request. Every other parsed case
                    // yields Single.just(true) without calling confirmDocumentUseCase.
                    if (confirmCase == VskConfirmCase.TRANSFER_TO_READY) {
                        // The false value is emitted only after the confirm Completable completes.
                        // If the Completable fails, its error is emitted in place of the value.
                        Single<Boolean> falseObs = Single.just(false);
                        // The confirm request reuses the same document type and id, with
                        // ConfirmType.NONE and null for the remaining values.
                        return confirmDocumentUseCase.execute(new ConfirmDocumentUseCase.ConfirmDocumentParam(param.getDocType(), param.getDocId(), ConfirmType.NONE, null, null, null, 56, null))
                                .andThen(falseObs);
                    } else {
                        return Single.just(true);
                    }
                });
    }

    public static final class DocumentConfirmParam {
        private final String docType;
        private final String docId;

        public DocumentConfirmParam(String docType, String docId) {
            this.docType = docType;
            this.docId = docId;
        }

        public String getDocId() {
            return docId;
        }

        public String getDocType() {
            return docType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DocumentConfirmParam)) return false;

            DocumentConfirmParam param = (DocumentConfirmParam) o;

            // Both fields are dereferenced, so equals and hashCode throw NullPointerException if
            // the param was built with a null type or id.
            if (!docType.equals(param.docType)) return false;
            return docId.equals(param.docId);
        }

        @Override
        public int hashCode() {
            int result = docType.hashCode();
            result = 31 * result + docId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Param(docType=" + docType + ", docId=" + docId + ")";
        }
    }
}
