/*
 * Creates a new document of a given type, signs it, and returns the stored document's ClientInfo.
 * Three use cases run in a fixed order. First, the details use case supplies preloaded content for
 * the type. That content, merged with the caller's fields, goes to the signing use case. Finally,
 * the document id the signing step returns is used to load the result by id. Each step starts only
 * after the previous Single succeeds, so an error at any point ends the chain and later steps
 * never run. PrepareDocParam carries the type, the content and the signing key settings that feed
 * these steps.
 */
package app.docsign;

import app.account.types.SignMode;
import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocumentDetailsUseCase;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.scenario.usecase.ObservableUseCase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PrepareAndSignDocUseCase extends ObservableUseCase<ClientInfo, PrepareAndSignDocUseCase.PrepareDocParam> {

    private final DocumentByIdUseCase loadDocUseCase;
    private final DocumentDetailsUseCase getNewDocContentUseCase;
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public PrepareAndSignDocUseCase(DocumentByIdUseCase loadDocUseCase, DocumentDetailsUseCase getNewDocContentUseCase, SignTransactionUseCase saveAndSignDocumentUseCase) {
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    @Override
    protected Single<ClientInfo> createObservable(PrepareDocParam param) {
        if (param == null) {
            missingParams();
        }

        // The details request passes the document type as its only real value; its result is the
        // map used as base content for the merge.
        Single<Pair<? extends DocumentStatus, ? extends String>> saveAndSignDocumentObservable =
                getNewDocContentUseCase.
                        observable(new DocumentDetailsUseCase.DocumentDetailsParam(param.getDocType(), null, null, 6, null))
                        .flatMap(
                                newDocResponse ->
                                        saveAndSignDocumentUseCase.observable(
                                                new SignTransactionUseCase.SignTransactionParams(
                                                        param.getDocType(),
                                                        null,
                                                        mergeContent(newDocResponse, param.getDocContent()),
                                                        null,
                                                        null,
                                                        null,
                                                        param.getSignKeyId(),
                                                        param.getSignKeyExternalId(),
                                                        param.getSignKeyPassword(),
                                                        param.getSignKeyStorageType(),
                                                        param.getSignMode(),
                                                        null,
                                                        false,
                                                        6202,
                                                        null
                                                )
                                        ));
        // Only the second element of the signing pair, the new document id, is used; the status in
        // the first element is dropped. The id is paired with the original document type to fetch
        // the ClientInfo.
        return saveAndSignDocumentObservable.flatMap(
                (pair) -> {
                    String docId = pair.getSecond();
                    return loadDocUseCase
                            .observable(new DocumentByIdUseCase.DocumentByIdParam(param.getDocType(), docId));
                });
    }

    /**
     * Copies the preloaded map into a new mutable map, then applies putAll with the caller's
     * content, so a duplicate key takes the caller's value and neither input map changes. For
     * example, {a=1, b=2} merged with {b=3} gives {a=1, b=3}.
     */
    private Map<String, Object> mergeContent(Map<String, ? extends Object> docContentPreloaded, Map<String, ? extends Object> docContentEx) {
        Map<String, Object> mergedContent = MapsKt.toMutableMap(docContentPreloaded);
        mergedContent.putAll(docContentEx);
        return mergedContent;
    }

    public static final class PrepareDocParam {
        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        public PrepareDocParam(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode) {
            this.docType = docType;
            this.docId = docId;
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        /**
         * Bits of mask replace the matching argument with null before delegating: 2 clears docId,
         * 8 clears extContent and 32 clears signKeyExternalId; other bits have no effect. For
         * example, mask 10 (8 + 2) nulls both docId and extContent and keeps signKeyExternalId.
         */
        public PrepareDocParam(String docType, String docId, Map docContent, Map extContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, int mask, DefaultConstructorMarker marker) {
            this(docType,
                    ((mask & 2) != 0 ? null : docId),
                    docContent,
                    ((mask & 8) != 0 ? null : extContent),
                    signKeyId,
                    ((mask & 32) != 0 ? null : signKeyExternalId),
                    signKeyPassword,
                    signKeyStorageType,
                    signMode);
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final SignMode getSignMode() {
            return this.signMode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrepareDocParam)) {
                return false;
            }
            PrepareDocParam otherParam = (PrepareDocParam) other;
            if (!Intrinsics.areEqual(docType, otherParam.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(docId, otherParam.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(docContent, otherParam.docContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(extContent, otherParam.extContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(signKeyId, otherParam.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(signKeyExternalId, otherParam.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(signKeyPassword, otherParam.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(signKeyStorageType, otherParam.signKeyStorageType)) {
                return false;
            }
            // signMode is compared with ==, so two params match only when they hold the same
            // SignMode reference (or both null).
            return signMode == otherParam.signMode;
        }

        @Override
        public int hashCode() {
            // docId, extContent, signKeyExternalId and signMode may be null and then add 0.
            // docType, docContent, signKeyId, signKeyPassword and signKeyStorageType are
            // dereferenced, so hashCode needs them non-null. Each field folds in with a multiply
            // by 31, in the same order equals checks them.
            int classHash = this.docType.hashCode();
            int docIdHash = (classHash * 31) + (docId == null ? 0 : docId.hashCode());
            int docContentHash = (docIdHash * 31) + docContent.hashCode();
            int extContentHash = (docContentHash * 31) + (extContent == null ? 0 : extContent.hashCode());
            int signKeyIdHash = (((extContentHash * 31) + signKeyId.hashCode()) * 31) + (signKeyExternalId == null ? 0 : signKeyExternalId.hashCode());
            int signKeyPasswordHash = (((signKeyIdHash * 31) + signKeyPassword.hashCode()) * 31) + signKeyStorageType.hashCode();
            return (signKeyPasswordHash * 31) + (signMode == null ? 0 : signMode.hashCode());
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", docContent=" + this.docContent + ", extContent=" + this.extContent + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ")";
        }
    }
}
