/*
 * Exposes document operations under the TransferApi interface by forwarding each call to one
 * injected use case or data source, so the class holds no changing state of its own. Most methods
 * turn their arguments into that collaborator's parameter object and return its Single or
 * Completable unchanged. Doing so often means resolving the raw document type through
 * DeliveryDocTypes.DEFAULT and turning the numeric transfer id into a decimal string. Only
 * getTransferDetails and getTransferHistory add a mapping step, and canTransfer answers
 * synchronously from the session's current client.
 */
package app.documents3;

import kotlin.text.StringsKt;

import android.content.Intent;

import app.account.ClientInfo;
import app.account.EmployeeCertIssueSettingsModel;
import app.account.types.EmployeeRole;
import app.account.types.SignMode;
import app.account.types.ThesaurusKey;
import app.datasource.EmployeeDataBundle;
import app.datasource.ThesaurusBundle;
import app.data.api.TransferApi;
import app.docs.usecase.DocumentByIdUseCase;
import app.docsign.AttachFilesUseCase;
import app.document.status.DeliveryDocTypes;
import app.documents.AttachmentBundle;
import app.documents.FileUriLoader;
import app.documents.GetClientInfoUseCase;
import app.documents.PrintDocumentUseCase;
import app.documents.SaveDocumentUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.request.EmployeeCertIssueSettingsRequest;
import app.request.ThesaurusRequest;
import app.session.SessionManager;
import app.scenario.usecase.ObservableUseCase;
import api.response.EmployeeCertIssueSettingsResponse;
import api.response.ThesaurusResponse;
import document.usecase.AttachDocsUseCase;
import document.usecase.DocUseCase;
import io.reactivex.Completable;
import io.reactivex.Single;
import sign.usecase.SignRouteUseCase;
import mapper2.RecordMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class DocumentRepository implements TransferApi {

    /**
     * Read only by isBlocked; the constructor takes it under a different parameter name.
     */
    private final FingerprintSignKeyHandler setFingerprintInteractor;

    /**
     * Used only by updateTransferNote.
     */
    private final DocUseCase docDeleteUseCase;

    private final DocumentByIdUseCase loadDocUseCase;

    private final SaveDocumentUseCase docSaveUseCase;

    private final EmployeeDataBundle employeeRepository;

    private final GetClientInfoUseCase getClientInfoUseCase;

    private final SessionManager sessionManager;

    private final FileUriLoader parseAttachmentsUriUseCase;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    private final SignRouteUseCase signDocumentUseCase;

    private final AttachFilesUseCase saveAttachUseCase;

    private final AttachDocsUseCase deleteAttachUseCase;

    private final PrintDocumentUseCase getFileForPrintOrderEs;
    
    private final ThesaurusBundle thesaurusRepository;

    /**
     * Every dependency is null-checked before any field is set, so a missing dependency fails at
     * construction instead of on the first call that needs it.
     */
    public DocumentRepository(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, DocUseCase docDeleteUseCase, DocumentByIdUseCase loadDocUseCase, SaveDocumentUseCase docSaveUseCase, EmployeeDataBundle employeeRepository, GetClientInfoUseCase getClientInfoUseCase, SessionManager sessionManager, FileUriLoader parseAttachmentsUriUseCase, DocumentAccessUseCase checkDocumentRightUseCase, SignRouteUseCase signDocumentUseCase, AttachFilesUseCase saveAttachUseCase, AttachDocsUseCase deleteAttachUseCase, PrintDocumentUseCase getFileForPrintOrderEs, ThesaurusBundle thesaurusRepository) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(parseAttachmentsUriUseCase, "parseAttachmentsUriUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(signDocumentUseCase, "signDocumentUseCase");
        Intrinsics.checkNotNullParameter(saveAttachUseCase, "saveAttachUseCase");
        Intrinsics.checkNotNullParameter(deleteAttachUseCase, "deleteAttachUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOrderEs, "getFileForPrintOrderEs");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.setFingerprintInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.employeeRepository = employeeRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.sessionManager = sessionManager;
        this.parseAttachmentsUriUseCase = parseAttachmentsUriUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.saveAttachUseCase = saveAttachUseCase;
        this.deleteAttachUseCase = deleteAttachUseCase;
        this.getFileForPrintOrderEs = getFileForPrintOrderEs;
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Resolves the raw type string through DeliveryDocTypes.DEFAULT and passes it with the numeric
     * id to the use case held in docDeleteUseCase. The returned Completable is not subscribed
     * here, so nothing runs until the caller subscribes.
     */
    @Override
    public Completable updateTransferNote(long transferId, String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        return this.docDeleteUseCase.execute(new DocUseCase.Params(DeliveryDocTypes.DEFAULT.resolve(docType), transferId));
    }

    @Override
    public boolean canTransfer() {
        // Reads the client the session currently holds, so the answer changes whenever a different
        // client is set there.
        EmployeeRole role = this.sessionManager.getClient().getEmployee().getRole();
        // True only for BOSS or ADMINISTRATOR; any other role gives false.
        return ArraysKt.contains(new EmployeeRole[]{EmployeeRole.BOSS, EmployeeRole.ADMINISTRATOR}, role);
    }

    /**
     * Builds a certificate-issue settings request from eight fixed keys of the order map and maps
     * the response into EmployeeCertIssueSettingsModel through RecordMapper.
     */
    @Override
    public Single<EmployeeCertIssueSettingsModel> getTransferDetails(long transferId, Map<String, String> order) {
        Intrinsics.checkNotNullParameter(order, "order");

        // Missing order fields are sent as empty strings.
        String idCardType = order.get("IDCARD_TYPE");
        // Map.get returns null both for an absent key and for a key mapped to null, and both cases
        // become "" below; keys outside these eight are ignored. For example, an order holding
        // only IDCARD_NUMBER "X" yields a request with "X" in that slot and "" in the other seven.
        String idCardOther = order.get("IDCARD_OTHER");
        String idCardSerial = order.get("IDCARD_SERIAL");
        String idCardNumber = order.get("IDCARD_NUMBER");
        String idCardIssueDate = order.get("IDCARD_ISSUE_DATE");
        String idCardIssuer = order.get("IDCARD_ISSUER");
        String idCardCodeSubdivision = order.get("IDCARD_CODE_SUBDIVISION");
        String algorithm = order.get("ALGORITHM");
        EmployeeCertIssueSettingsRequest request = new EmployeeCertIssueSettingsRequest(
                transferId,
                idCardType == null ? "" : idCardType,
                idCardOther == null ? "" : idCardOther,
                idCardSerial == null ? "" : idCardSerial,
                idCardNumber == null ? "" : idCardNumber,
                idCardIssueDate == null ? "" : idCardIssueDate,
                idCardIssuer == null ? "" : idCardIssuer,
                idCardCodeSubdivision == null ? "" : idCardCodeSubdivision,
                algorithm == null ? "" : algorithm
        );
        
        // The mapping runs only on success; an error from the data source passes through
        // unchanged.
        Single map = employeeRepository.getEmployeeCertIssueSettingsDs()
                .execute(request)
                .map(value -> RecordMapper.INSTANCE.map((EmployeeCertIssueSettingsResponse) value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Unlike findTransfer and updateTransferNote, the doc type goes to the print use case as
     * given, not resolved through DeliveryDocTypes; only the id is converted, to its decimal
     * string.
     */
    @Override
    public Single<File> downloadReceipt(long transferId, String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        return getFileForPrintOrderEs.execute(new PrintDocumentUseCase.PrintDocumentParams(String.valueOf(transferId), docType));
    }

    @Override
    public Single<app.document.status.ClientInfo> findTransfer(String docType, long transferId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // For transferId 42 the use case receives "42" together with the resolved type.
        return loadDocUseCase.execute(new DocumentByIdUseCase.DocumentByIdParam(
                DeliveryDocTypes.DEFAULT.resolve(docType),
                String.valueOf(transferId)
        ));
    }

    /**
     * Builds a signing route request and returns the use case's Integer result as is.
     * signKeyRecordId is the one key argument not null-checked, so it may be null and is passed
     * through.
     */
    @Override
    public Single<Integer> countTransfers(String docType, long transferId, String signKeyId, Long signKeyRecordId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        
        // Drops a leading "doc/" only if present: "doc/payment" becomes "payment", while "payment"
        // stays unchanged.
        String routeType = StringsKt.removePrefix(docType, "doc/");
        SignRouteUseCase.Param params = new SignRouteUseCase.Param(
                routeType,
                String.valueOf(transferId),
                signKeyId,
                signKeyRecordId,
                signKeyPassword,
                signKeyStorageType,
                SignMode.Companion.fromValue(signKeyType)
        );
        
        return signDocumentUseCase.execute(params);
    }

    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The 4 and trailing null follow Kotlin's default-argument constructor convention: bit 2
        // of the mask is set, so the third parameter takes its declared default instead of the
        // null passed here.
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isBlocked(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns whatever the fingerprint key handler reports for this key id, synchronously.
        return setFingerprintInteractor.exists(keyId);
    }

    @Override
    public Single<List<ClientInfo.Account>> getTransferHistory() {
        // Mask 1 makes the use case's first parameter take its default, so the null passed is not
        // used.
        Single execute = ObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null);
        // Keeps only the accounts list of the loaded ClientInfo; errors pass through.
        Single map = execute.map(t -> ((ClientInfo) t).getAccounts());
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Single<AttachmentBundle> handleIntent(Intent urisData) {
        Intrinsics.checkNotNullParameter(urisData, "urisData");
        // The whole Intent is handed over; reading its URIs into an AttachmentBundle is left to
        // the loader.
        return parseAttachmentsUriUseCase.execute(new FileUriLoader.FileUriParams(urisData));
    }

    @Override
    public Single<ThesaurusResponse> getTransferSettings() {
        // Requests the thesaurus named by the CRYPTO_TYPE key from the cacheable source; the raw
        // cast below returns that source's Single as ThesaurusResponse without any mapping.
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusKey.CRYPTO_TYPE.getThesaurusName());
        return (Single) thesaurusRepository.getCacheableThesaurusDs().execute(request);
    }

    @Override
    public Single<Long> createTransfer(String orderId, String orderType, Map<String, String> orderContent) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        Intrinsics.checkNotNullParameter(orderContent, "orderContent");
        
        // Mask 940 is 4 + 8 + 32 + 128 + 256 + 512, bits 2, 3, 5, 7, 8 and 9, so the third,
        // fourth, sixth, eighth, ninth and tenth parameters take their defaults. These are exactly
        // the null slots, while the FALSE in the fifth slot and orderId in the seventh are used as
        // passed.
        SaveDocumentUseCase.SaveDocumentParam param = new SaveDocumentUseCase.SaveDocumentParam(
                DeliveryDocTypes.DEFAULT.resolve(orderType),
                orderContent,
                null,
                null,
                Boolean.FALSE,
                null,
                orderId,
                null,
                null,
                null,
                940,
                null
        );
        
        // Returns the use case's Long result unchanged.
        return docSaveUseCase.execute(param);
    }
}
