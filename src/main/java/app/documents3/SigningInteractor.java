/*
 * Implements LimitCheckApi with two operations. isFeatureAvailable asks SecureFileStore whether an
 * entry exists for a key id, and countFeatures signs a document through SignRouteUseCase. Unlike
 * the letter signing in DocumentInteractor, the document type comes from the caller.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.data.api.LimitCheckApi;
import app.data.api.SecureFileStore;
import app.base.BaseRepository;
import app.config.DocumentFlags;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import sign.usecase.SignRouteUseCase;
import app.account.types.SignMode;

public final class SigningInteractor extends BaseRepository implements LimitCheckApi {

    private final DocumentFlags systemPermissions;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final SecureFileStore setFingerprintEsPasswordInteractor;
    private final SignRouteUseCase signDocumentUseCase;

    /**
     * All four dependencies are null-checked before assignment, so a missing one fails at
     * construction.
     */
    public SigningInteractor(
            final DocumentFlags systemPermissions,
            final DocumentAccessUseCase checkDocumentRightUseCase,
            final SecureFileStore setFingerprintEsPasswordInteractor,
            final SignRouteUseCase signDocumentUseCase
    ) {
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        this.systemPermissions = systemPermissions;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.signDocumentUseCase = signDocumentUseCase;
    }


    /**
     * Answers synchronously; no Rx call is made.
     */
    @Override
    public boolean isFeatureAvailable(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.exists(keyId);
    }


    /**
     * Every String argument must be non-null, while signKeyExternalId may be null and is passed
     * through.
     */
    @Override
    public Single<Integer> countFeatures(String docType, long docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");

        // docId is converted to its decimal string and signKeyType to a SignMode before the route
        // use case is asked to sign. The Single emits whatever Integer that use case returns.
        final SignRouteUseCase.Param signParams = new SignRouteUseCase.Param(
                docType,
                String.valueOf(docId),
                signKeyId,
                signKeyExternalId,
                signKeyPassword,
                signKeyStorageType,
                SignMode.Companion.fromType(signKeyType)
        );

        return signDocumentUseCase.observable(signParams);
    }
}
