/*
 * Builds a Completable that runs the repository's getDocDelete executor for one document, named by
 * type and id. Params is an immutable, null-checked pair whose equality and hash cover both
 * fields. createObservable stops before the repository when Params is absent.
 */
package document.usecase;

import app.model.RegistrySource;
import app.request.DocRequest;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;


public final class DocUseCase extends CompletableUseCase<DocUseCase.Params> {
    private final RegistrySource docRepository;

    public static final class Params {
        private final long docId;
        private final String docType;

        /**
         * Only docType is null-checked; docId is a primitive and any long is accepted, including
         * zero or negative values.
         */
        public Params(String docType, long docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docType = docType;
            this.docId = docId;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.docType, params.docType) || this.docId != params.docId) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: docType "A" (hash 65) and docId 2 (Long.hashCode gives 2) give 65 * 31 + 2
            // = 2017.
            return (this.docType.hashCode() * 31) + Long.hashCode(this.docId);
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ")";
        }
    }

    public DocUseCase(RegistrySource registrySource) {
        Intrinsics.checkNotNullParameter(registrySource, "docRepository");
        this.docRepository = registrySource;
    }

    @Override
    protected Completable createObservable(Params params) {
        // A null Params never reaches getDocDelete. The throw after missingParams() guarantees
        // that this branch ends in an exception.
        if (params != null) {
            return this.docRepository.getDocDelete().execute(new DocRequest(params.getDocType(), params.getDocId()));
        }
        missingParams();
        throw new KotlinNothingValueException();
    }
}
