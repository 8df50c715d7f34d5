/*
 * Checks for a stored key and starts document signing. isAmountValid only asks the secure file
 * store whether an entry exists for the key id. checkAmount hands all signing data to the sign
 * route use case in one parameter object and returns that use case's Single result.
 */
package app.documents3;

import app.account.types.SignMode;
import app.data.api.AmountCheckApi;
import app.data.api.SecureFileStore;
import app.documents.access.DocumentAccessUseCase;
import app.base.BaseRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import sign.usecase.SignRouteUseCase;

public final class DocumentSignInteractor extends BaseRepository implements AmountCheckApi {
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    private final SecureFileStore setFingerprintEsPasswordInteractor;

    private final SignRouteUseCase signDocumentUseCase;

    public DocumentSignInteractor(DocumentAccessUseCase checkDocumentRightUseCase, SecureFileStore setFingerprintEsPasswordInteractor, SignRouteUseCase signDocumentUseCase) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signDocumentUseCase = signDocumentUseCase;
    }

    @Override
    public boolean isAmountValid(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<Integer> checkAmount(String docType, long docId, String signKeyId, Long certificateId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        // certificateId is the one reference argument not checked for null, so it may be passed on
        // as null; a null docType or any null key string fails here.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        SignRouteUseCase signRouteUseCase = this.signDocumentUseCase;
        SignMode.Companion companion = SignMode.Companion;
        // docId is turned into its decimal text, so 42 becomes "42", and signKeyType is converted
        // to a SignMode by fromValue before the parameter object is built.
        return signRouteUseCase.execute(new SignRouteUseCase.Param(docType, String.valueOf(docId), signKeyId, certificateId, signKeyPassword, signKeyStorageType, companion.fromValue(signKeyType)));
    }
}
