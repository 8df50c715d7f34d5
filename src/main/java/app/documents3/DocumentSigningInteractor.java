/*
 * Serves bill operations by handing each one to a single collaborator. Signing goes through the
 * prepare-and-sign use case, and loading by id and field metadata go through the document use
 * cases. The permission check uses the access use case, link deactivation uses the SBP data
 * sources, and key presence is checked on the fingerprint handler. Readiness comes from the
 * session manager. No method changes shared state, so they can be called in any order.
 */
package app.documents3;

import app.docs.usecase.DocMetaUseCase;
import app.docs.usecase.DocumentByIdUseCase;
import app.document.status.ClientInfo;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import app.data.api.BillRepository;
import java.util.Map;
import io.reactivex.Completable;
import document.DocFieldMeta;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.datasource.SbpDataSources;
import app.session.SessionManager;
import app.docsign.PrepareAndSignDocUseCase;
import app.account.types.SignMode;

public final class DocumentSigningInteractor implements BillRepository {
    private final DocMetaUseCase docMetaUseCase;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final DocumentByIdUseCase loadDocUseCase;
    private final PrepareAndSignDocUseCase saveSignTransactionNotifySbpLoadDocUseCase;
    private final SessionManager sessionManager;
    private final SbpDataSources sbpRepository;
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;

    public DocumentSigningInteractor(FingerprintSignKeyHandler fingerprintPasswordInteractor, DocumentByIdUseCase documentByIdUseCase, DocMetaUseCase docMetaUseCase, SbpDataSources sbpRepository, DocumentAccessUseCase documentAccessUseCase, PrepareAndSignDocUseCase prepareAndSignDocUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(fingerprintPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(documentByIdUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(documentAccessUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(prepareAndSignDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.setFingerprintEsPasswordInteractor = fingerprintPasswordInteractor;
        loadDocUseCase = documentByIdUseCase;
        this.docMetaUseCase = docMetaUseCase;
        this.sbpRepository = sbpRepository;
        this.checkDocumentRightUseCase = documentAccessUseCase;
        this.saveSignTransactionNotifySbpLoadDocUseCase = prepareAndSignDocUseCase;
        this.sessionManager = sessionManager;
    }

    @Override // app.data.api.BillRepository
    public Single<ClientInfo> createBill(String docType, Map<String, String> content, String signKeyId, Long signKeyUserId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        return saveSignTransactionNotifySbpLoadDocUseCase.observable(new PrepareAndSignDocUseCase.PrepareDocParam(docType, null, content, null, signKeyId, signKeyUserId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), 10, null));
    }

    @Override // app.data.api.BillRepository
    public Completable deleteBill(String linkId) {
        Completable completable;
        // A null or empty linkId completes at once without calling the data source; for example,
        // "" gives Completable.complete().
        if ((linkId == null || linkId.length() == 0 ? 1 : 0) != 0) {
            completable = Completable.complete();
        } else {
            completable = sbpRepository.getDeactivateSbpLink().execute(linkId);
        }
        // Throws NullPointerException if the deactivate call returned null instead of a
        // Completable.
        Intrinsics.checkNotNull(completable);
        return completable;
    }

    @Override // app.data.api.BillRepository
    public Single<Boolean> hasPermission(String docType, DocumentAction documentAction) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(documentAction, "docRightType");
        // Emits whether the given action is allowed for this document type; the parameter name
        // "docRightType" appears only in the null-check message.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, documentAction, null, 4, null));
    }

    @Override // app.data.api.BillRepository
    public boolean isValid(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns the fingerprint handler's exists answer for this key id unchanged.
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override // app.data.api.BillRepository
    public Single<ClientInfo> getBill(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // DocumentByIdParam takes the type first and the id second, the reverse of this method's
        // argument order.
        return loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam(docType, docId));
    }

    @Override // app.data.api.BillRepository
    public Single<Map<String, DocFieldMeta>> getBillMetadata(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Casts the raw Single returned by the use case to the typed metadata map.
        return (Single<Map<String, DocFieldMeta>>) (Single) docMetaUseCase.observable(new DocMetaUseCase.DocMetaParam(type));
    }

    @Override // app.data.api.BillRepository
    public boolean isReady() {
        // Returns isDeviceRegistrationNeeded directly, so true means the session manager reports
        // that device registration is needed.
        return sessionManager.isDeviceRegistrationNeeded();
    }
}
