/*
 * Sends a document for validation and emits the mapped result paired with the document content
 * that was submitted. createObservable first requires a Param, then asks the session whether
 * device registration is still needed. If it is, the Single fails with an AppError and no request
 * is sent; otherwise a DocumentRequest is built from the Param's fields and sent through the
 * repository's API. The response goes through DocumentMapper, which holds the same Param. Param is
 * a value class whose equality, hash and string form cover all four of its fields.
 */
package app.docs.recall;

import api.response.DocValidateResponse;
import app.document.status.ValidationResult;
import app.api.AppError;
import app.model.RegistrySource;
import app.request.DocumentRequest;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.session.SessionManager;

import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DocumentFetchUseCase extends ObservableUseCase<Pair<? extends ValidationResult, ? extends Map<String, ? extends Object>>, DocumentFetchUseCase.Param> {

    private final RegistrySource docRepository;
    private final SessionManager sessionManager;

    @Override
    protected Single<Pair<ValidationResult, Map<String, Object>>> createObservable(Param param) {
        // The throw only closes this branch for the type checker, since missingParams is declared
        // never to return normally.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Single<DocValidateResponse> observable;
        // The check runs when the Single is built, not when it is subscribed; a true result skips
        // the send entirely.
        if (sessionManager.isDeviceRegistrationNeeded()) {
            observable = Single.error(new AppError(ResourceIds2.deviceRegistrationRequired));
        } else {
            // Arguments go in the order type, content, id, ignoreWarnings, which differs from the
            // order of Param's constructor.
            observable = docRepository.api().send(new DocumentRequest(param.getDocType(),
                    param.getDocContent(), param.getDocId(), param.isIgnoreWarnings()));
        }
        DocumentMapper mapper = new DocumentMapper(param);
        // Errors from either branch pass through map untouched, so subscribers get the AppError or
        // the send failure as it is.
        return observable.map(response -> mapper.invoke(response));
    }

    public static final class Param {

        private final String docType;
        private final Map<String, Object> docContent;
        private final boolean ignoreWarnings;
        /**
         * May be null; equals treats two nulls as equal, and hashCode counts a null as 0.
         */
        private final Long docId;

        public Param(String docType, Map<String, ? extends Object> docContent, boolean ignoreWarnings, Long docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            this.docType = docType;
            // The unchecked cast only narrows the wildcard type; the caller's map is stored as
            // given, not copied.
            this.docContent = (Map<String, Object>) docContent;
            this.ignoreWarnings = ignoreWarnings;
            this.docId = docId;
        }

        // Kotlin default-arguments constructor: bit 8 leaves docId out
        public Param(String docType, Map docContent, boolean ignoreWarnings, Long docId, int mask, DefaultConstructorMarker marker) {
            this(docType, docContent, ignoreWarnings, (mask & 8) != 0 ? null : docId);
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final Long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final boolean isIgnoreWarnings() {
            return this.ignoreWarnings;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (!Intrinsics.areEqual(this.docType, param.docType) || !Intrinsics.areEqual(this.docContent, param.docContent) || this.ignoreWarnings != param.ignoreWarnings || !Intrinsics.areEqual(this.docId, param.docId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are combined with the multiplier 31 in declaration order: docType,
            // docContent, ignoreWarnings, docId.
            int hashCode = ((this.docType.hashCode() * 31) + this.docContent.hashCode()) * 31;
            int result = (hashCode + Boolean.hashCode(this.ignoreWarnings)) * 31;
            Long docId = this.docId;
            return result + (docId == null ? 0 : docId.hashCode());
        }

        public String toString() {
            String docType = this.docType;
            Map<String, Object> docContent = this.docContent;
            boolean ignoreWarnings = this.ignoreWarnings;
            Long docId = this.docId;
            return "Param(docType=" + docType + ", docContent=" + docContent + ", ignoreWarnings=" + ignoreWarnings + ", docId=" + docId + ")";
        }
    }

    /**
     * Both dependencies must be non-null; checkNotNullParameter throws otherwise.
     */
    public DocumentFetchUseCase(RegistrySource docRepository, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.docRepository = docRepository;
        this.sessionManager = sessionManager;
    }
}
