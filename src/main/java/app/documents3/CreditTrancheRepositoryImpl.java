/*
 * Implements ChatRepository for the credit-tranche document flow by delegating each call to an
 * injected use case, data source or property store. Reactive calls return RxJava Singles. Several
 * of these are mapped through small function objects from this package (CreditInfoMapper,
 * TopicPairMapper, RussianSwiftMapper, SuccessWrapper and AccountLookup), using the static adapter
 * helpers. Feature switches are read synchronously from SystemProperties keys, and role checks
 * read the employee of the current SessionManager client. All fields are final and set once in the
 * constructor, so the class holds no mutable state.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import app.data.api.ChatRepository;
import app.data.api.SecureFileStore;

import mapper2.BankDetailsMapper;
import mapper2.InvoiceMapper;

import app.documents.SaveDocumentUseCase;
import app.documents.CreditTranchePayloadUseCase;
import app.documents.GetClientInfoUseCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.ClientInfo;
import app.account.ProductData;
import entity.CreditTrancheFormData;
import app.account.types.ThesaurusKey;
import app.account.types.SignMode;
import app.account.types.EmployeeRole;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;


import errormapping.ErrorMappingKt;

import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocMetaUseCase;

import app.docs.recall.DocumentFetchUseCase;

import app.config.SystemProperties;

import document.DocFieldMeta;

import kotlin.Pair;
import qk0.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.request.CreditRequest;
import app.request.CreditTranchePaymentOrdersRequest;
import app.request.ThesaurusTopicRequest;

import app.model.StreamSource;
import app.model.NodeSource;

import app.document.status.DocumentStatus;
import app.document.status.ValidationResult;

import app.product.InstallmentProduct;

import app.session.SessionManager;

import app.docsign.SignTransactionUseCase;

import app.thesaurus.ThesaurusRussianSwiftModel;

import app.scenario.usecase.ObservableUseCase;

public final class CreditTrancheRepositoryImpl implements ChatRepository {
    private final StreamSource creditRepository;
    private final SessionManager sessionManager;
    private final DocumentByIdUseCase loadDocUseCase;
    /**
     * Only its exists check is used, by isEnabled.
     */
    private final SecureFileStore fingerprintPasswordInteractor;
    /**
     * Supplies the cacheable thesaurus topic data source used by getMedia.
     */
    private final NodeSource thesaurusRepository;
    private final SaveDocumentUseCase docSaveUseCase;
    private final DocMetaUseCase docMetaUseCase;
    private final SystemProperties systemProperties;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final SignTransactionUseCase saveAndSignUseCase;
    private final DocumentFetchUseCase validateDocUseCase;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final CreditTranchePayloadUseCase createContentUseCase;

    /**
     * Takes thirteen collaborators, each stored in its own final field. The argument order differs
     * from the field order, so match by name when editing.
     */
    public CreditTrancheRepositoryImpl(CreditTranchePayloadUseCase createCreditTrancheContentUseCase, StreamSource creditRepository, DocumentFetchUseCase validateDocUseCase, SignTransactionUseCase saveAndSignDocumentUseCase, GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties, DocumentByIdUseCase loadDocUseCase, SessionManager sessionManager, SecureFileStore setFingerprintEsPasswordInteractor, DocumentAccessUseCase checkDocumentRightUseCase, DocMetaUseCase docMetaUseCase, SaveDocumentUseCase docSaveUseCase, NodeSource thesaurusRepo) {
        this.createContentUseCase = createCreditTrancheContentUseCase;
        this.creditRepository = creditRepository;
        this.validateDocUseCase = validateDocUseCase;
        this.saveAndSignUseCase = saveAndSignDocumentUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
        this.loadDocUseCase = loadDocUseCase;
        this.sessionManager = sessionManager;
        this.fingerprintPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.docMetaUseCase = docMetaUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.thesaurusRepository = thesaurusRepo;
    }

    /**
     * Each static helper below invokes a Function1 and casts its result to the expected type,
     * which keeps the Single.map lambdas typed. A result of another type would raise
     * ClassCastException here.
     */
    private static final ClientInfo.Account mapToClientAccount(Function1 $tmp0, Object p0) {
        return (ClientInfo.Account) $tmp0.invoke(p0);
    }

    private static final ThesaurusRussianSwiftModel mapToSwiftModel(Function1 $tmp0, Object p0) {
        return (ThesaurusRussianSwiftModel) $tmp0.invoke(p0);
    }

    private static final Result wrapResult(Function1 $tmp0, Object p0) {
        return (Result) $tmp0.invoke(p0);
    }

    /**
     * Gives a throwable the same Result wrapping that SuccessWrapper gives a model:
     * ResultKt.createFailure first, then Result.b and Result.a. getMedia can therefore emit the
     * error as a value.
     */
    private static final Result wrapError(Throwable it) {
        return Result.a(Result.b(ResultKt.createFailure(it)));
    }

    private static final List mapToTopicList(Function1 $tmp0, Object p0) {
        return (List) $tmp0.invoke(p0);
    }

    private static final ProductData mapToCreditInfo(Function1 $tmp0, Object p0) {
        return (ProductData) $tmp0.invoke(p0);
    }

    @Override
    public String getToken() {
        // Returns the property's raw string without parsing or splitting it.
        return this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
    }

    @Override
    public Single<ProductData> getConversation(long creditId) {
        // Loads the credit for creditId and converts the response to ProductData through
        // InvoiceMapper.INSTANCE.
        Single credit = (Single) this.creditRepository.getCredit().execute(new CreditRequest(creditId));
        Function1 creditInfoMapper = new CreditInfoMapper(InvoiceMapper.INSTANCE);
        Single mapped = credit.map(o -> mapToCreditInfo(creditInfoMapper, o));
        return mapped;
    }

    @Override
    public boolean isSyncing() {
        // Boolean.parseBoolean gives true only for "true", ignoring case. A null or any other
        // value gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    @Override
    public Single<Long> createRecord(String docType, String docId, Map<String, ? extends Object> content) {
        SaveDocumentUseCase saveDocumentUseCase = this.docSaveUseCase;
        HashMap map = new HashMap<>();
        // Saves the content under the given type and id, with a new empty map, Boolean.FALSE and
        // an empty string in fixed slots. The other optional slots are null.
        SaveDocumentUseCase.SaveDocumentParam saveDocumentParam = new SaveDocumentUseCase.SaveDocumentParam(docType, content, null, null, Boolean.FALSE, "", docId, null, null, map, 396, null);
        return saveDocumentUseCase.execute(saveDocumentParam);
    }

    @Override
    public Single<List<Pair<String, String>>> searchMessages(String account, String creditLineId, String search, boolean onlyInLimit) {
        // Requests payment orders filtered by account, credit line, search text and the in-limit
        // flag.
        Single paymentOrders = (Single) this.creditRepository.getPaymentOrders().execute(new CreditTranchePaymentOrdersRequest(account, creditLineId, search, onlyInLimit));
        Function1 topicPairMapper = TopicPairMapper.instance;
        // TopicPairMapper reduces each order to a (paymentId, amount) pair.
        Single mapped = paymentOrders.map(o -> mapToTopicList(topicPairMapper, o));
        return mapped;
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        // Asks whether the current user may perform docRightType on docType.
        // DocumentPermissionsImpl.checkDocumentRight builds the same parameter.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isEnabled(String keyId) {
        // True when the secure file store reports an entry for keyId. This is a blocking call that
        // returns no Single.
        return this.fingerprintPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<ClientInfo> getSettings() {
        // Runs the client-info use case with its default parameter. getStatus starts from the same
        // call.
        return ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> isConnected() {
        // Uses the parameter from createNotDocument instead of a document type and action.
        return this.checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<Map<String, DocFieldMeta>> getAttachments(String docType) {
        // Any failure while loading field metadata becomes an empty map, so this Single never
        // errors. Callers must treat an empty map as no metadata.
        Single meta = this.docMetaUseCase.execute(new DocMetaUseCase.DocMetaParam(docType)).onErrorReturnItem(MapsKt.emptyMap());
        return meta;
    }

    @Override
    public Single<qk0.o_2<ThesaurusRussianSwiftModel>> getMedia(String bic) {
        // Looks up the bic in the RUSSIAN_SWIFT thesaurus through the cacheable data source, then
        // converts the response with BankDetailsMapper.
        Single topic = (Single) this.thesaurusRepository.getCacheableThesaurusTopicDs().execute(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));
        Function1 russianSwiftMapper = new RussianSwiftMapper(BankDetailsMapper.INSTANCE);
        Single mapped = topic.map(o -> mapToSwiftModel(russianSwiftMapper, o));
        // Errors are first remapped by ErrorMapper.instance.
        Single withMappedErrors = ErrorMappingKt.mapError(mapped, ErrorMapper.instance);
        Function1 success = SuccessWrapper.instance;
        // Successes are wrapped by SuccessWrapper. Any remaining error, including one thrown
        // during mapping, becomes a failure Result through wrapError. The Single therefore emits a
        // Result rather than an error, and callers check the Result.
        Single result = withMappedErrors.map(o -> wrapResult(success, o)).onErrorReturn(error -> wrapError((Throwable) error));
        return result;
    }

    @Override
    public boolean hasUpdates() {
        // Reads the analytics switch with the same parseBoolean rule as isSyncing.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public Single<Map<String, Object>> queryItems(InstallmentProduct creditLineModel, CreditTrancheFormData creditTranche, ArrayList<String> paymentIds, int i, int i2) {
        // Builds the tranche payload from the credit line, the form data and the chosen payment
        // ids. The two int arguments are forwarded unchanged and in the same order.
        return (Single<Map<String, Object>>) (Single) this.createContentUseCase.execute(new CreditTranchePayloadUseCase.Param(creditLineModel, creditTranche, paymentIds, i, i2));
    }

    @Override
    public boolean isLoggedIn() {
        // True only when the payments property is exactly "option" or "required". The comparison
        // is case-sensitive, and a null value gives false because the list holds no null.
        return CollectionsKt.listOf(new String[]{"option", "required"}).contains(this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS"));
    }

    @Override
    public Single<Pair<ValidationResult, Map<String, Object>>> fetchDetails(String docType, Map<String, ? extends Object> content, boolean strict) {
        // Validates content for docType and forwards strict. The Single pairs the validation
        // result with the content map that the use case returns.
        return (Single<Pair<ValidationResult, Map<String, Object>>>) (Single) this.validateDocUseCase.execute(new DocumentFetchUseCase.Param(docType, content, strict, null, 8, null));
    }

    @Override
    public Single<Pair<DocumentStatus, String>> sendPayload(String docId, String docType, Map<String, ? extends Object> docContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        SignTransactionUseCase signTransactionUseCase = this.saveAndSignUseCase;
        // The raw key-type string is converted to a SignMode before the parameters are built.
        SignMode signMode = SignMode.Companion.fromType(signKeyType);
        // Document type, id and content come first, followed by the key id, external id, password
        // and storage type. The remaining slots are null or false.
        SignTransactionUseCase.SignTransactionParams signTransactionParams = new SignTransactionUseCase.SignTransactionParams(docType, docId, docContent, null, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, null, false, 6200, null);
        return (Single) signTransactionUseCase.execute(signTransactionParams);
    }

    @Override
    public Single<app.document.status.ClientInfo> getProfile(String docId, String docType) {
        DocumentByIdUseCase documentByIdUseCase = this.loadDocUseCase;
        DocumentByIdUseCase.DocumentByIdParam documentByIdParam = new DocumentByIdUseCase.DocumentByIdParam(docType, docId);
        // The use case parameter takes docType before docId, which is the reverse of this method's
        // argument order.
        return documentByIdUseCase.execute(documentByIdParam);
    }

    @Override
    public Single<ClientInfo.Account> getStatus(String account) {
        Single clientInfo = ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 accountLookup = new AccountLookup(account);
        // AccountLookup selects the account that owns the given statement account number.
        Single mapped = clientInfo.map(o -> mapToClientAccount(accountLookup, o));
        return mapped;
    }

    @Override
    public boolean hasPending() {
        // True only when the session employee's role is BOSS. The client is read on each call, so
        // the result follows the current session.
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.BOSS;
    }
}
