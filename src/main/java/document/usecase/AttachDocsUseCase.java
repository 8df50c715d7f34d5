/*
 * Turns a document type, a document id and a list of attachment ids into a Completable by passing
 * a DocAttachListRequest to the repository's docAttachList executor. Params is an immutable
 * carrier that is null-checked when built, and createObservable will not reach the repository
 * without it.
 */
package document.usecase;

import app.model.RegistrySource;
import app.request.DocAttachListRequest;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Completable;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;


public final class AttachDocsUseCase extends CompletableUseCase<AttachDocsUseCase.Params> {
    /**
     * Set once in the constructor; each createObservable call asks it for a fresh docAttachList
     * executor.
     */
    private final RegistrySource docsRepository;

    public static final class Params {
        private final List<Long> attachList;
        private final long docId;
        private final String type;

        /**
         * type and attachList must be non-null. The list is stored as the caller's own object, so
         * later changes to it show through getAttachList, equals and hashCode.
         */
        public Params(String type, long docId, List<Long> attachList) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(attachList, "attachList");
            this.type = type;
            this.docId = docId;
            this.attachList = attachList;
        }

        public final List<Long> getAttachList() {
            return this.attachList;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final String getType() {
            return this.type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Lists are equal when they hold equal elements in the same order, so the same ids in
            // another order make Params unequal.
            if (!Intrinsics.areEqual(this.type, params.type) || this.docId != params.docId || !Intrinsics.areEqual(this.attachList, params.attachList)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: type "A" (hash 65), docId 2 and an empty list (hash 1) give (65 * 31 + 2) *
            // 31 + 1 = 62528.
            return (((this.type.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + this.attachList.hashCode();
        }

        public String toString() {
            return "Param(type=" + this.type + ", docId=" + this.docId + ", attachList=" + this.attachList + ")";
        }
    }

    public AttachDocsUseCase(RegistrySource registrySource) {
        Intrinsics.checkNotNullParameter(registrySource, "docsRepository");
        this.docsRepository = registrySource;
    }

    @Override
    protected Completable createObservable(Params params) {
        // Null params go to missingParams(). If that call ever returns, the
        // KotlinNothingValueException still stops a Completable from being built for null.
        if (params != null) {
            return this.docsRepository.docAttachList().execute(new DocAttachListRequest(params.getType(), params.getDocId(), params.getAttachList()));
        }
        missingParams();
        throw new KotlinNothingValueException();
    }
}
