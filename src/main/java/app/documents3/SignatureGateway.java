/*
 * Implements CounterService by delegation. isValid asks the fingerprint key handler whether a key
 * with the given id exists, and countRecords starts document signing through SignRouteUseCase and
 * returns that use case's Single unchanged. The collaborators are set once in the constructor, and
 * no other state is kept.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.data.api.CounterService;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import sign.usecase.SignRouteUseCase;
import app.account.types.SignMode;

public final class SignatureGateway implements CounterService {
    private final FingerprintSignKeyHandler setFingerprintPasswordInteractor;
    private final SignRouteUseCase signDocumentUseCase;
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public SignatureGateway(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, SignRouteUseCase signDocumentUseCase, DocumentAccessUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.setFingerprintPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signDocumentUseCase = signDocumentUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public boolean isValid(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // The key id is passed through unchanged, and the result comes straight from the handler's
        // exists.
        return this.setFingerprintPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<Integer> countRecords(String docType, long docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // The document id is passed as its decimal string, so 42 becomes "42". signKeyExternalId
        // is not checked and may be null, and signKeyType is converted to a SignMode by
        // SignMode.Companion.fromString before the use case runs.
        return this.signDocumentUseCase.execute(new SignRouteUseCase.Param(docType, String.valueOf(docId), signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromString(signKeyType)));
    }
}
