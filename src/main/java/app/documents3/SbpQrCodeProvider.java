/*
 * Implements the profile API for QR payment codes, mostly by forwarding to injected use cases and
 * repositories. QR records are read from and removed from the thesaurus named by SBP_QR_CODE_REF.
 * A fixed list of field names is sent with each read, and QrContentMapper reduces the response to
 * its first row. New records are created through the prepare-and-sign use case with the caller's
 * signing key data, and a QR bitmap can be written into the injected cache directory. Boolean
 * flags come from document sign permissions, the fingerprint key handler and the session, and no
 * field is reassigned after construction.
 */
package app.documents3;

import android.graphics.Bitmap;

import app.account.types.SignMode;
import app.account.types.ThesaurusKey;
import app.base.BaseRepository;
import app.config.DocumentFlags;
import app.data.api.ProfileApi;
import app.docsign.PrepareAndSignDocUseCase;
import app.document.status.ClientInfo;
import app.document.status.DeliveryDocTypes;
import app.documents.ClientAccountCheck;
import app.documents.ExportQrReceiptUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.ThesaurusTopicRequest;
import app.session.SessionManager;
import app.ui.format.FileStorageHelper;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Реализация {@link ProfileApi} для QR-кодов СБП.
 */
public final class SbpQrCodeProvider extends BaseRepository implements ProfileApi {
    /**
     * Column list sent with every thesaurus query from getProfileFields. Adding or removing a name
     * changes which keys the returned map can contain.
     */
    private final List<String> qrFieldNames = CollectionsKt.listOf(
        "merchant_name",        // Название мерчанта
        "amount",              // Сумма платежа
        "account",             // Аккаунт
        "payment_purpose",     // Цель платежа
        "qr_id",              // ID QR-кода
        "payload",            // Полезная нагрузка
        "content",            // Содержимое
        "nds_rate",           // Ставка НДС
        "qr_type",            // Тип QR
        "description",        // Описание
        "qr_ttl_unit",        // Единица времени жизни QR
        "qr_ttl_value",       // Значение времени жизни QR
        "status",             // Статус
        "customer_id",        // ID клиента
        "customer_name",      // Имя клиента
        "subscription_purpose", // Цель подписки
        "merchant_id"         // ID мерчанта
    );
    
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;
    private final PrepareAndSignDocUseCase saveSignTransactionNotifySbpLoadDocUseCase;
    private final ClientAccountCheck checkDifferentAccountsUseCase;
    private final ExportQrReceiptUseCase downloadQrCodeAsFileUseCase;
    private final DocumentFlags systemPermissions;
    private final NodeSource thesaurusRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Directory path into which uploadAvatar writes QR bitmaps through FileStorageHelper.
     */
    private final String cacheDir;
    private final SessionManager sessionManager;

    public SbpQrCodeProvider(
        FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
        PrepareAndSignDocUseCase saveSignTransactionNotifySbpLoadDocUseCase,
        ClientAccountCheck checkDifferentAccountsUseCase,
        ExportQrReceiptUseCase downloadQrCodeAsFileUseCase,
        DocumentFlags systemPermissions,
        NodeSource thesaurusRepository,
        DocumentAccessUseCase checkDocumentRightUseCase,
        String cacheDir,
        SessionManager sessionManager
    ) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(saveSignTransactionNotifySbpLoadDocUseCase, "saveSignTransactionNotifySbpLoadDocUseCase");
        Intrinsics.checkNotNullParameter(checkDifferentAccountsUseCase, "checkDifferentAccountsUseCase");
        Intrinsics.checkNotNullParameter(downloadQrCodeAsFileUseCase, "downloadQrCodeAsFileUseCase");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.saveSignTransactionNotifySbpLoadDocUseCase = saveSignTransactionNotifySbpLoadDocUseCase;
        this.checkDifferentAccountsUseCase = checkDifferentAccountsUseCase;
        this.downloadQrCodeAsFileUseCase = downloadQrCodeAsFileUseCase;
        this.systemPermissions = systemPermissions;
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<Map<String, String>> getProfileFields(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        
        // The filter expression is built by string concatenation. For qrId "42" it becomes
        // "[0]==42".
        ThesaurusFilteredRequest validField = new ThesaurusFilteredRequest(
            ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(),
            new ThesaurusFilteredRequestBody(
                qrFieldNames,
                "[0]==" + qrId,
                null,
                Integer.valueOf(0),
                CollectionsKt.emptyList(),
                4,
                null
            )
        );
        
        // Fetched through the thesaurus repository's cacheable filtered data source, then mapped
        // by QrContentMapper.
        Single response = (Single) thesaurusRepository.getCacheableFilteredThesaurusDs().fetch(validField);
        Function1 mapper = QrContentMapper.INSTANCE;
        // A response without rows gives an empty map, not an error, so callers must handle missing
        // keys.
        return response.map(value -> mapQrContent(mapper, value));
    }

    @Override
    public Single<ClientInfo> createProfile(
        String docType,
        Map<String, String> content, 
        String signKeyId,
        Long signKeyExternalId,
        String signKeyPassword, 
        String signKeyStorageType,
        String signKeyType
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");

        // signKeyExternalId is the only key argument with no null check. The signing mode is
        // parsed from signKeyType by SignMode.fromValue, and the document type and content map are
        // passed through unchanged. The trailing 10 and null go to the constructor as they stand.
        return saveSignTransactionNotifySbpLoadDocUseCase.execute(
            new PrepareAndSignDocUseCase.PrepareDocParam(
                docType,
                null,
                content,
                null,
                signKeyId,
                signKeyExternalId,
                signKeyPassword,
                signKeyStorageType,
                SignMode.Companion.fromValue(signKeyType),
                10,
                null
            )
        );
    }

    @Override
    public boolean hasSavedCredentials() {
        // Asks for sign permission on the fixed key doc/sbp_qr_code_payment_reg. Unlike
        // isPhoneVerified, it takes no caller input.
        return systemPermissions.canSign("doc/sbp_qr_code_payment_reg");
    }

    @Override
    public Completable updatePassword(String qrId, String merchantName, String amount) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Sends the QR id, merchant name and amount to the export use case and completes when that
        // export completes.
        return downloadQrCodeAsFileUseCase.executeCompletable(new ExportQrReceiptUseCase.QrParam(qrId, merchantName, amount));
    }

    @Override
    public Single<Boolean> checkEmailExists(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Passes the account string to the client account check use case and returns its Boolean
        // unchanged.
        return checkDifferentAccountsUseCase.execute(account);
    }

    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isFeatureEnabled(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True when the fingerprint sign key handler reports an entry for keyId.
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<Boolean> loadTermsAccepted() {
        // Uses the same not-document access check as EmployeeInfoProvider.isEnabled and
        // LettersProvider.isReady.
        return checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public boolean isPhoneVerified(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Converts the document type to its permission key before the check. Any types that
        // resolve to the same key get the same answer.
        String checkedDocTypes = DeliveryDocTypes.DefaultFormatResolver.permissionFor(docType);
        return systemPermissions.canSign(checkedDocTypes);
    }

    @Override
    public Single<File> uploadAvatar(String fileName, Bitmap qrCodeBitmap) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(qrCodeBitmap, "qrCodeBitmap");
        // Single.fromCallable delays the disk write until subscription and runs it on the
        // subscribing thread. An IOException from saving reaches the subscriber as an error of the
        // Single.
        return Single.fromCallable(() -> saveQrCodeFile(this, qrCodeBitmap, fileName));
    }

    @Override
    public boolean isProfileComplete() {
        // Returns the session's device-registration-needed flag directly.
        return sessionManager.isDeviceRegistrationNeeded();
    }

    @Override
    public Completable deleteProfileField(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Removes the row for qrId from the same thesaurus that getProfileFields reads.
        return thesaurusRepository.getRemoveThesaurusItemDs().execute(
            new ThesaurusTopicRequest(
                ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(),
                qrId
            )
        );
    }
    
    /**
     * Used by the map lambda in getProfileFields; casts whatever the function returns to Map.
     */
    private static Map mapQrContent(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) function.invoke(value);
    }
    
    /**
     * Takes the provider explicitly so the uploadAvatar lambda can read cacheDir. Returns the File
     * produced by FileStorageHelper.saveBitmap.
     */
    private static File saveQrCodeFile(SbpQrCodeProvider provider, Bitmap qrCodeBitmap, String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(qrCodeBitmap, "$qrCodeBitmap");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        return FileStorageHelper.INSTANCE.saveBitmap(provider.cacheDir, qrCodeBitmap, fileName);
    }
}
