/*
 * Serves SignatureApi by combining a session check, a rights check, a key-existence lookup and one
 * recall use case. checkSignature refuses with an AppError while the session manager reports that
 * device registration is needed, and otherwise asks the rights use case. submitSignature and
 * cancelSignature both build RecallDocumentUseCase.Param; the first passes the full sign-key data,
 * the second empty strings and nulls in those places. isSigned is the only synchronous method and
 * answers directly from the fingerprint handler.
 */
package app.docs.email;

import app.base.BaseRepository;

import app.account.types.SignMode;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.documents.api.SignatureApi;
import app.docs.recall.RecallDocumentUseCase;
import app.documents3.FingerprintSignKeyHandler;
import app.resources.ResourceIds2;
import app.session.SessionManager;

import app.api.AppError;

import io.reactivex.Completable;

import io.reactivex.Single;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class FingerprintEsRepositoryImpl extends BaseRepository implements SignatureApi {
    private final FingerprintSignKeyHandler fingerprintInteractor;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final RecallDocumentUseCase returnPaymentUseCase;
    private final SessionManager sessionManager;

    /**
     * All four collaborators are required; the constructor throws on the first null argument.
     */
    public FingerprintEsRepositoryImpl(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, DocumentAccessUseCase checkDocumentRightUseCase, RecallDocumentUseCase returnPaymentUseCase, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(returnPaymentUseCase, "returnPaymentUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.fingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.returnPaymentUseCase = returnPaymentUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<Boolean> checkSignature(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The registration check runs when checkSignature is called, not on subscription, so a
        // later change in registration state is not seen by a Single already returned.
        if (this.sessionManager.isDeviceRegistrationNeeded()) {
            // The failure is delivered through onError with deviceRegistrationNeededError from
            // ResourceIds2, rather than thrown from this method.
            Single<Boolean> error = Single.error(new AppError(ResourceIds2.deviceRegistrationNeededError));
            Intrinsics.checkNotNull(error);
            return error;
        }
        // Rights are checked by document type and action only; the third argument is null.
        return this.checkDocumentRightUseCase.buildSingle(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isSigned(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns the handler's answer for keyId at once, with no Rx wrapping, so it runs on the
        // caller's thread.
        return this.fingerprintInteractor.exists(keyId);
    }

    @Override
    public Completable submitSignature(String docId, String reason, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // signKeyType becomes a SignMode via fromValue; signKeyExternalId is not checked and may
        // be null.
        return this.returnPaymentUseCase.buildCompletable(new RecallDocumentUseCase.Param(docId, reason, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), false, 128, null));
    }

    @Override
    public Completable cancelSignature(String docId, String reason) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Recall without signing: the key fields are left empty
        StringCompanionObject emptyText = StringCompanionObject.INSTANCE;
        // Unlike submitSignature, both the external id and the SignMode are null, and each empty
        // string comes from StringUtils.empty on the String companion.
        return this.returnPaymentUseCase.buildCompletable(new RecallDocumentUseCase.Param(docId, reason, StringUtils.empty(emptyText), null, StringUtils.empty(emptyText), StringUtils.empty(emptyText), null, false, 136, null));
    }
}
