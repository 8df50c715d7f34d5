/*
 * Routes AccountApi calls to six injected use cases: a rights check, the
 * IsNeedEncryptEsPasswordUseCase check, three use cases that each return a Completable for
 * registration, payment and card submission, and one that loads ConfirmSettings. Every method
 * validates its non-null reference arguments, builds the matching use case's parameter object and
 * returns the Single or Completable that use case produces. Sign-key data arrives as strings;
 * signKeyType is turned into a SignMode through SignMode.Companion.fromValue before it is handed
 * on. The class is abstract and calls getAccountInfo() on the card submission path.
 */
package app.docs.email;

import app.account.types.SignMode;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.documents.api.AccountApi;
import app.documents.ChannelSettingsUseCase;
import app.documents.SaveAndSignDocument;
import app.documents.SaveChannelSettingsUseCase;
import app.documents.SaveSignedChannelSettingsUseCase;
import app.request.DocListRequest;
import app.account.ConfirmSettings;

import io.reactivex.Completable;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import security.IsNeedEncryptEsPasswordUseCase;

public abstract class DocumentChannelRepository implements AccountApi {
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final SaveAndSignDocument changeChannelUseCase;
    private final SaveSignedChannelSettingsUseCase deleteChannelUseCase;
    private final SaveChannelSettingsUseCase addChannelUseCase;
    private final ChannelSettingsUseCase loadChannelSettingsUseCase;
    private final IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase;

    /**
     * All six use cases are mandatory; the constructor throws on the first null argument.
     */
    public DocumentChannelRepository(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase, DocumentAccessUseCase checkDocumentRightUseCase, SaveAndSignDocument changeChannelUseCase, SaveSignedChannelSettingsUseCase deleteChannelUseCase, SaveChannelSettingsUseCase addChannelUseCase, ChannelSettingsUseCase loadChannelSettingsUseCase) {
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        this.isNeedEncryptEsPasswordUseCase = isNeedEncryptEsPasswordUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.changeChannelUseCase = changeChannelUseCase;
        this.deleteChannelUseCase = deleteChannelUseCase;
        this.addChannelUseCase = addChannelUseCase;
        this.loadChannelSettingsUseCase = loadChannelSettingsUseCase;
    }

    @Override
    public Single<Boolean> checkPin(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The rights check is keyed only by document type and action; the third argument is left
        // null.
        return checkDocumentRightUseCase.buildSingle(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> checkAvailable(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Availability of keyId is answered by IsNeedEncryptEsPasswordUseCase for that key id
        // alone.
        return isNeedEncryptEsPasswordUseCase.buildSingle(new IsNeedEncryptEsPasswordUseCase.Param(keyId));
    }

    @Override
    public Completable submitRegistration(String address, String channelType, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Mind the argument order: channelType goes before address, the reverse of this method's
        // parameters, so swapping them here would send the address as the channel type.
        // signKeyExternalId is not checked and may reach the use case as null.
        return addChannelUseCase.buildCompletable(new SaveChannelSettingsUseCase.ChannelSettingsParam(channelType, address, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), false, 128, null));
    }

    @Override
    public Completable submitPayment(String docId, String docType, boolean isChecked, String channelId, String title, String operType, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(operType, "operType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Order differs from the signature here too: docType precedes docId in SaveAndSignParam.
        // isChecked is passed through as is, next to channel id, title and operation type, and
        // signKeyExternalId may again be null.
        return changeChannelUseCase.buildCompletable(new SaveAndSignDocument.SaveAndSignParam(docType, docId, isChecked, channelId, title, operType, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), false, 2048, null));
    }

    @Override
    public Single<ConfirmSettings> fetchStatement(DocListRequest request, boolean forceRequest) {
        Intrinsics.checkNotNullParameter(request, "request");
        // forceRequest is forwarded with the request unchanged; what it changes about loading is
        // decided by the use case.
        return loadChannelSettingsUseCase.buildSingle(new ChannelSettingsUseCase.ChannelSettingsParam(request, forceRequest));
    }

    @Override
    public Completable submitCard(String channelId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // getAccountInfo() is evaluated when submitCard is called, not when the returned
        // Completable is subscribed, so the account info is captured at call time.
        return deleteChannelUseCase.buildCompletable(new SaveSignedChannelSettingsUseCase.SaveChannelSettingsParam(getAccountInfo(), channelId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType)));
    }
}
