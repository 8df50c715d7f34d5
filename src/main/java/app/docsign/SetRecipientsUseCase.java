/*
 * Saves the recipient list for one document. It wraps the ids from SetRecipientsParam in a
 * recipients request together with the document type and id, then runs the repository's
 * save-recipients operation. The returned Completable reports completion or failure of that call.
 */
package app.docsign;

import app.model.RegistrySource;
import app.request.DocSaveRecipientsRequest;
import app.scenario.usecase.CompletableUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

import java.util.List;

public final class SetRecipientsUseCase extends CompletableUseCase<SetRecipientsUseCase.SetRecipientsParam> {
    private final RegistrySource docRepository;

    public SetRecipientsUseCase(RegistrySource docRepository) {
        this.docRepository = docRepository;
    }

    @Override
    protected Completable createObservable(SetRecipientsParam param) {
        if (param == null) {
            missingParams();
        }
        // docId is passed as a boxed Long and may be null, as the param allows. Recipient ids are
        // forwarded in the given order, with no filtering of duplicates or empty lists here.
        return docRepository.saveRecipients().execute(
                new DocSaveRecipientsRequest(
                        param.getDocType(),
                        param.getDocId(),
                        new DocSaveRecipientsRequest.Recipients(param.getRecipientsIds())));
    }

    public static final class SetRecipientsParam {
        private final String docType;
        private final Long docId;
        private final List<String> recipientsIds;

        public SetRecipientsParam(String docType, Long docId, List<String> recipientsIds) {
            this.docType = docType;
            this.docId = docId;
            this.recipientsIds = recipientsIds;
        }

        public final Long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<String> getRecipientsIds() {
            return this.recipientsIds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetRecipientsParam)) {
                return false;
            }

            SetRecipientsParam otherParam = (SetRecipientsParam) other;
            if (!Intrinsics.areEqual(docType, otherParam.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(docId, otherParam.docId)) {
                return false;
            }
            return Intrinsics.areEqual(recipientsIds, otherParam.recipientsIds);
        }

        @Override
        public int hashCode() {
            // A null docId adds 0, while docType and recipientsIds must be non-null. For example,
            // type "a" (97), null docId and an empty list (1) give (97*31 + 0)*31 + 1 = 93218.
            int docTypeHash = this.docType.hashCode();
            return (((docTypeHash * 31) + (docId == null ? 0 : docId.hashCode())) * 31) + recipientsIds.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", recipientsIds=" + this.recipientsIds + ")";
        }
    }
}
