/*
 * Serves the ClientApi calls for payment documents by turning each one into a request to an
 * injected use case or data source, or into a read of a SystemProperties flag. Most methods return
 * an RxJava Single or Completable and delegate in a single step. findClient chains three stages:
 * it loads the document, attaches a balance list built from client info, then attaches code
 * purposes read from the thesaurus. Four payment feature flags are re-read from SystemProperties
 * on every use and drive getClientStorage, isClientActive and mapClientParams. The only state is
 * the final injected dependencies, so calls need no set order.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.account.BalanceList;
import app.account.IndicatorCheckModel;
import app.account.ClientInfo;
import app.account.IndicatorLicense;
import app.account.Operation;

import app.data.api.AccountStatus;
import app.data.api.ClientApi;

import app.config.SystemProperties;

import app.datasource.DateTimeDataSources;

import document.usecase.DocUseCase;

import app.docs.usecase.DocsUseCase;
import app.docs.usecase.DocumentByIdUseCase;
import docs.OperationDataUseCase;

import app.document.status.DocumentMode;
import app.document.status.DefaultFormatResolver;

import app.documents.DocumentConfirmUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.IndicatorLicenseLoader;
import app.documents.OperationPdfLoader;
import app.documents.PrintFileUseCase;
import app.documents.PrintSbpB2BFileUseCase;
import app.documents.PrintedDocumentFileLoader;
import app.documents.SaveDocumentUseCase;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.Completable;
import io.reactivex.Single;
import mapper2.AttributeMapper;
import mapper2.ScopeItemMapper;
import mapper2.SummaryMapper2;
import mapper2.OrderDetailsMapper2;

import app.model.LayoutSource;
import app.model.NodeSource;
import app.model.ReaderSource;
import app.model.SchemaSource;

import app.documents.api.PrintDocApi;

import kotlin.Pair;

import app.payment.recipient.PaymentRecipientResolver;

import app.base.BaseRepository;

import app.request.SbpB2cTransactionReportRequest;
import app.request.ClientConfirmSettingsRequest;
import app.request.DocumentKind;
import app.request.EmptyRequest;
import app.request.SbpB2bTransactionReportRequest;
import app.request.IndicatorCheckRequest;
import app.request.IndicatorReportRequest;
import app.request.OperationsFilterRequest;
import app.request.ThesaurusRequest;

import api.response.ConfirmTypesResponse;
import api.response.SbpB2bTransactionReportResponse;
import api.response.SbpB2CTransactionsResponse;

import kotlin.collections.MapsKt;

import app.session.SessionManager;

import rights.AddServicesRight;

import sign.usecase.SignRouteUseCase;

import app.docsign.SignTransactionUseCase;

import app.thesaurus.mapper2.ThesaurusMapper;

import app.account.types.AccountType;
import app.account.types.SignMode;
import app.account.types.ThesaurusKey;

import app.scenario.usecase.ObservableUseCase;

import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Every public method produces its value by delegating; the class performs no caching and keeps no
 * mutable fields.
 */
public final class PaymentDocumentRepository extends BaseRepository implements ClientApi {
    private final SessionManager sessionManager;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final DocumentByIdUseCase loadDocUseCase;
    private final PrintedDocumentFileLoader getFileForPrintPaymentUseCase;
    private final PrintSbpB2BFileUseCase getFileForPrintSbpB2BTransactionUseCase;
    private final OperationPdfLoader getFileForPrintOperUseCase;
    private final PrintFileUseCase getFileForPrintSbpB2CTransactionUseCase;
    private final DocumentConfirmUseCase checkDocumentConfirmCaseUseCase;
    private final SignRouteUseCase signDocumentUseCase;
    private final SignTransactionUseCase saveAndSignDocumentUseCase;
    private final IndicatorLicenseLoader getIndicatorRightCaseUseCase;
    private final DocsUseCase getOperationDocContentUseCase;
    private final OperationDataUseCase getOperationDataUseCase;
    private final PrintDocApi printSubInteractor;
    /**
     * Source of the current server date and time that getDocumentStatus passes to the document's
     * title builder.
     */
    private final DateTimeDataSources dateTimeRepository;
    private final ReaderSource indicatorRepository;
    private final SchemaSource confirmationRepository;
    private final AccountStatus emailPermissionsInteractor;
    /**
     * Decides the list of wizard types for a document; getDocumentHistory returns its answer
     * unchanged.
     */
    private final PaymentRecipientResolver baseWizardQualifier;
    private final SaveDocumentUseCase docSaveUseCase;
    private final DocUseCase docDeleteUseCase;
    /**
     * Only consulted through exists(keyId) in isClientBlocked.
     */
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;
    /**
     * Holds three request sources: getLayout for SBP B2C reports, getBorder for SBP B2B reports
     * and getAlign for the operations filter used by getClientTariff.
     */
    private final LayoutSource sbpRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Read for feature flags and confirmation settings each time a flag method runs, so a changed
     * property takes effect on the next call.
     */
    private final SystemProperties systemProperties;
    private final NodeSource thesaurusRepository;
    private final AttributeMapper indicatorLicenseMapper;

    /**
     * Only stores each dependency; it makes no calls and checks none of the arguments for null.
     */
    public PaymentDocumentRepository(
            SessionManager sessionManager,
            PrintDocApi printSubInteractor,
            GetClientInfoUseCase getClientInfoUseCase,
            FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
            DocUseCase docDeleteUseCase,
            DocumentByIdUseCase loadDocUseCase,
            DateTimeDataSources dateTimeRepository,
            ReaderSource indicatorRepository,
            AttributeMapper indicatorLicenseMapper,
            OperationPdfLoader getFileForPrintOperUseCase,
            PrintedDocumentFileLoader getFileForPrintPaymentUseCase,
            SchemaSource confirmationRepository,
            AccountStatus emailPermissionsInteractor,
            PaymentRecipientResolver baseWizardQualifier,
            SystemProperties systemProperties,
            NodeSource thesaurusRepository,
            DocumentAccessUseCase checkDocumentRightUseCase,
            SignTransactionUseCase saveAndSignDocumentUseCase,
            SignRouteUseCase signDocumentUseCase,
            LayoutSource sbpRepository,
            DocumentConfirmUseCase checkDocumentConfirmCaseUseCase,
            PrintSbpB2BFileUseCase getFileForPrintSbpB2BTransactionUseCase,
            PrintFileUseCase getFileForPrintSbpB2CTransactionUseCase,
            IndicatorLicenseLoader getIndicatorRightCaseUseCase,
            OperationDataUseCase getOperationDataUseCase,
            DocsUseCase getOperationDocContentUseCase,
            SaveDocumentUseCase docSaveUseCase
    ) {
        super();
        this.sessionManager = sessionManager;
        this.printSubInteractor = printSubInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.docDeleteUseCase = docDeleteUseCase;
        this.loadDocUseCase = loadDocUseCase;
        this.dateTimeRepository = dateTimeRepository;
        this.indicatorRepository = indicatorRepository;
        this.indicatorLicenseMapper = indicatorLicenseMapper;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.confirmationRepository = confirmationRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.signDocumentUseCase = signDocumentUseCase;
        this.sbpRepository = sbpRepository;
        this.checkDocumentConfirmCaseUseCase = checkDocumentConfirmCaseUseCase;
        this.getFileForPrintSbpB2BTransactionUseCase = getFileForPrintSbpB2BTransactionUseCase;
        this.getFileForPrintSbpB2CTransactionUseCase = getFileForPrintSbpB2CTransactionUseCase;
        this.getIndicatorRightCaseUseCase = getIndicatorRightCaseUseCase;
        this.getOperationDataUseCase = getOperationDataUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
        this.docSaveUseCase = docSaveUseCase;
    }

    /**
     * Saves the document content as a PATTERN-kind document under templateName, with the format
     * resolved from the document type, and emits the save result as text through String.valueOf.
     */
    @Override
    public Single<String> getDocumentTitle(app.document.status.ClientInfo doc, String templateName) {
        // A null document content is not forwarded; MapsKt.emptyMap() is sent in its place.
        Map<String, Object> docContent = doc.getRawContent();
        // The trailing int and null are the default-argument mask and marker of the params constructor
        return docSaveUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(
                DefaultFormatResolver.INSTANCE.resolve(doc.getDocType()),
                docContent == null ? MapsKt.emptyMap() : docContent,
                DocumentKind.PATTERN,
                null,
                Boolean.TRUE,
                templateName,
                null,
                null,
                null,
                null,
                968,
                null
        )).map((result) -> String.valueOf(result));
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; a missing property
     * (null) or any other text gives false. The three flag readers below follow the same rule.
     */
    private final boolean isCounterPaymentEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"));
    }

    private final boolean isUseCreditEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    private final boolean isProlongedOperDayEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"));
    }

    private final boolean isUrgentPaymentEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"));
    }

    /**
     * Fetches the current date and time first, then builds the title from it, so the text reflects
     * server time at subscription rather than device time.
     */
    @Override
    public Single<String> getDocumentStatus(app.document.status.ClientInfo doc) {
        return dateTimeRepository.getDateTime().request(new EmptyRequest())
                .map((dateTime) -> doc.buildTitle(dateTime));
    }

    @Override
    public Single<List<WizardType>> getDocumentHistory(app.document.status.ClientInfo docModel) {
        return this.baseWizardQualifier.qualify(docModel);
    }

    /**
     * Requests the SBP B2C transaction report for the given id from the layout source and returns
     * the raw response.
     */
    @Override
    public Single<SbpB2CTransactionsResponse> getClientInfo(String id) {
        return sbpRepository.getLayout().request(new SbpB2cTransactionReportRequest(id));
    }

    /**
     * Packs type, action and id into one access parameter; the answer comes entirely from the
     * access use case.
     */
    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType, String docId) {
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, docId));
    }

    /**
     * Unlike the flag readers, this test is an exact, case-sensitive match on "true" via the
     * null-safe Intrinsics.areEqual, so "TRUE" or a missing property yields false.
     */
    @Override
    public boolean isClientVerified() {
        return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    /**
     * Argument order matters: prolonged operating day, urgent payment, counter payment, then use
     * of credit.
     */
    @Override
    public AddServicesRight getClientStorage() {
        return new AddServicesRight(isProlongedOperDayEnabled(), isUrgentPaymentEnabled(), isCounterPaymentEnabled(), isUseCreditEnabled());
    }

    /**
     * Runs two requests in order: the B2C report supplies the SBP operation id, and only then is
     * the print file requested. A report without an operation id sends an empty string instead of
     * null.
     */
    @Override
    public Single<File> downloadClientFile(String id) {
        return sbpRepository.getLayout().request(new SbpB2cTransactionReportRequest(id))
                .flatMap((response) -> {
                    String operId = response.getSbpOperId();
                    return getSbpB2CFileUseCase(PaymentDocumentRepository.this).observable(new PrintFileUseCase.PrintFileParam(id, operId != null ? operId : ""));
                });
    }

    /**
     * Passes the payment id and document type straight to the printed-document loader, which
     * produces the file.
     */
    @Override
    public Single<File> getClientFile(String paymentId, String docType) {
        return getFileForPrintPaymentUseCase.observable(new PrintedDocumentFileLoader.PrintDocumentParam(paymentId, docType));
    }

    /**
     * The client-info use case is called with its default parameter; the result is the name that
     * client info reports for the given checking account.
     */
    @Override
    public Single<String> getClientNote(String checkingAccount) {
        return ((Single<ClientInfo>) ObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null))
                .map((clientInfo) -> clientInfo.findAccountName(checkingAccount));
    }

    /**
     * The parameter object takes the values in the order account id, date, operation id, which
     * differs from this method's argument order.
     */
    @Override
    public Single<Operation> getClientSchedule(String accountId, String operationId, Date operationDate) {
        return getOperationDataUseCase.observable(new OperationDataUseCase.Params(accountId, operationDate, operationId));
    }

    /**
     * Returns whether a fingerprint-protected signing key is stored for keyId; no request is made.
     */
    @Override
    public boolean isClientBlocked(String keyId) {
        return this.setFingerprintEsPasswordInteractor.exists(keyId);
    }

    /**
     * Emits true only when the general, non-document permission check passes and the confirmation
     * mode property is exactly "always"; a denied permission gives false without regard to the
     * property.
     */
    @Override
    public Single<Boolean> hasClientConsent() {
        return checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument())
                .map((hasPermission) -> {
                    if (hasPermission && Intrinsics.areEqual(getSystemProperties(PaymentDocumentRepository.this).getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"), "always")) {
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    /**
     * True when at least one of the four payment flags is enabled; evaluation stops at the first
     * enabled flag, so later properties are not read.
     */
    @Override
    public boolean isClientActive() {
        return this.isProlongedOperDayEnabled() || this.isUrgentPaymentEnabled() || this.isCounterPaymentEnabled() || this.isUseCreditEnabled();
    }

    /**
     * Requests the SBP B2B transaction report by id through the border source.
     */
    @Override
    public Single<SbpB2bTransactionReportResponse> getClientSettings(String id) {
        return sbpRepository.getBorder().request(new SbpB2bTransactionReportRequest(id));
    }

    @Override
    public Single<Boolean> isFirstLogin() {
        // The flag is read when this method is called, since Java evaluates the argument before
        // Single.just runs, not each time the result is used. A missing or non-"true" value yields
        // false.
        Single canEdit = Single.just(Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.REJECTED.CAN_EDIT")));
        return canEdit;
    }

    /**
     * Each stage starts only after the previous one succeeds, and an error in any stage fails the
     * whole Single. The code-purpose thesaurus is requested again on every call, with a fresh
     * ThesaurusMapper keyed to CODE_PURPOSE.
     */
    @Override
    public Single<app.document.status.ClientInfo> findClient(String docType, String docId) {
        return loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam(docType, docId))
                .flatMap((doc) -> PaymentDocumentRepository.this.getClientProfile2().map((balanceList) -> doc.withBalanceList(balanceList)))
                .flatMap((doc) -> {
                    ThesaurusKey thesaurusKey = ThesaurusKey.CODE_PURPOSE;
                    return ((Single<api.response.ThesaurusResponse>) getThesaurusRepository(PaymentDocumentRepository.this).getThesaurusApi()
                            .request(new ThesaurusRequest(thesaurusKey.getThesaurusName())))
                            .map(new ThesaurusMapper(thesaurusKey)::mapResponse)
                            .map((codePurposes) -> doc.withCodePurposes(codePurposes));
                });
    }

    /**
     * Flattens the statement accounts of every company in client info, then keeps those whose type
     * appears in accountTypeList; an empty type list yields an empty result. The refresh flag is
     * passed to the client-info use case unchanged.
     */
    @Override
    public Single<List<ClientInfo.Account.StatementAccount>> getClientAccounts(boolean refresh, List<? extends AccountType> accountTypeList) {
        return getClientInfoUseCase.observable(refresh)
                .map((clientInfo) -> clientInfo.getAccounts().stream().flatMap((company) -> company.getStatementAccounts().stream()).collect(Collectors.toList()))
                .map((accounts) -> accounts.stream()
                        .filter((account) -> accountTypeList.contains(account.getAccountType()))
                        .collect(Collectors.toList()));
    }

    /**
     * Same two-step pattern as downloadClientFile, but through the B2B report and the B2B print
     * use case; a missing operation id becomes an empty string.
     */
    @Override
    public Single<File> getClientDocument(String id) {
        return sbpRepository.getBorder().request(new SbpB2bTransactionReportRequest(id))
                .flatMap((response) -> {
                    String operId = response.getSbpOperId();
                    return getSbpB2BFileUseCase(PaymentDocumentRepository.this).observable(new PrintSbpB2BFileUseCase.SbpB2BFileParams(id, operId != null ? operId : ""));
                });
    }

    /**
     * Answers directly from the email-permissions source's isLinked, with no request.
     */
    @Override
    public boolean isClientLocked() {
        return this.emailPermissionsInteractor.isLinked();
    }

    /**
     * The numeric document id is turned into its decimal text and the key type string into a
     * SignMode before the signing route is run; the emitted integer comes from that use case.
     */
    @Override
    public Single<Integer> countClientRequests(String docType, long docId, String signKeyId, Long signKeyUserId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        return signDocumentUseCase.observable(new SignRouteUseCase.Param(docType, String.valueOf(docId), signKeyId, signKeyUserId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType)));
    }

    /**
     * Requests the indicator report for the given taxpayer number and emits the string response
     * as-is.
     */
    @Override
    public Single<String> getClientByPhone(String inn) {
        return this.indicatorRepository.getIndicatorReportDs().request(new IndicatorReportRequest(inn));
    }

    /**
     * Loads the indicator license through its use case called with the default parameter.
     */
    @Override
    public Single<IndicatorLicense> getClientCategories() {
        return ObservableUseCase.observable$default(getIndicatorRightCaseUseCase, null, 1, null);
    }

    /**
     * Requests an indicator check for the taxpayer number and converts the response with
     * SummaryMapper2.
     */
    @Override
    public Single<IndicatorCheckModel> getClientCard(String inn) {
        return this.indicatorRepository.getIndicatorCheckSource().request(new IndicatorCheckRequest(inn))
                .map(SummaryMapper2.INSTANCE::map);
    }

    /**
     * The trailing null and 8 leave one parameter of DocsUseCase.Param at its default; the other
     * three carry account, date and hash.
     */
    @Override
    public Single<Pair<HashMap<String, String>, List<WizardType>>> getClientInfoMap(String accountId, String operDate, String operHash) {
        return getOperationDocContentUseCase.observable(new DocsUseCase.Param(accountId, operDate, operHash, null, 8, null));
    }

    /**
     * Completes when DocUseCase finishes for the given type and numeric id; nothing is emitted.
     */
    @Override
    public Completable updateClient(String docType, long docId) {
        return docDeleteUseCase.observable(new DocUseCase.Params(docType, docId));
    }

    @Override
    public Single<ConfirmTypesResponse> getClientProfile() {
        // Sends a confirmation-settings request with no fields and returns the confirm types
        // response directly.
        return confirmationRepository.getConfirmTypesGetDs().request(new ClientConfirmSettingsRequest());
    }

    /**
     * Filters operations by id only (the leading nulls and mask 7 leave the other filter fields at
     * their defaults), then maps the response's operation with OrderDetailsMapper2 and converts it
     * to the SBP operation form.
     */
    @Override
    public Single<Operation> getClientTariff(String operationId) {
        return this.sbpRepository.getAlign().request(new OperationsFilterRequest(null, null, null, operationId, 7, null))
                .map((response) -> response.getOperation())
                .map(OrderDetailsMapper2.INSTANCE::map)
                .map((operation) -> operation.toSbpOperation());
    }

    /**
     * Builds the balance list used by findClient: all statement accounts of all companies,
     * unfiltered, mapped through ScopeItemMapper. It always uses the client-info use case's
     * default parameter rather than a refresh flag.
     */
    public Single<BalanceList> getClientProfile2() {
        return ((Single<ClientInfo>) ObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null))
                .map((clientInfo) -> clientInfo.getAccounts())
                .map((companies) -> companies.stream()
                        .flatMap((company) -> company.getStatementAccounts().stream())
                        .collect(Collectors.toList()))
                .map(ScopeItemMapper.INSTANCE::mapList);
    }

    /**
     * Passes operation id, account id and date to the operation PDF loader, which returns the
     * file.
     */
    @Override
    public Single<File> exportClientReport(String operationId, String accountId, Date operationDate) {
        return getFileForPrintOperUseCase.observable(new OperationPdfLoader.Param(operationId, accountId, operationDate));
    }

    /**
     * Returns a new map each call. In EDIT mode it stays empty so existing values are kept; in any
     * other mode each enabled option is seeded. Example: with only the urgent and credit flags
     * "true", the map gets IS_URGENT_PAYMENT=0, USE_CREDIT=0 and empty CREDIT_CONTRACT_NUMBER,
     * CREDIT_CONTRACT_DATE and CREDIT_LINE_ID, five entries in all.
     */
    @Override
    public HashMap<String, String> mapClientParams(DocumentMode documentChangeAction) {
        HashMap paymentParams = new HashMap();
        if (documentChangeAction != DocumentMode.EDIT) {
            if (isProlongedOperDayEnabled()) {
                paymentParams.put("IS_PROLONGED_OPER_DAY", "0");
            }
            if (isUrgentPaymentEnabled()) {
                paymentParams.put("IS_URGENT_PAYMENT", "0");
            }
            if (isCounterPaymentEnabled()) {
                paymentParams.put("COUNTER_PAYMENT", "0");
            }
            if (isUseCreditEnabled()) {
                paymentParams.put("USE_CREDIT", "0");
                paymentParams.put("CREDIT_CONTRACT_NUMBER", "");
                paymentParams.put("CREDIT_CONTRACT_DATE", "");
                paymentParams.put("CREDIT_LINE_ID", "");
            }
        }
        return paymentParams;
    }

    /**
     * Saves and signs the document in one use-case call; the nulls, false and mask 6200 leave the
     * remaining parameters at their defaults. Only the second element of the result pair is
     * emitted.
     */
    @Override
    public Single<String> generateClientToken(String docType, Map<String, ? extends Object> docContent, String docId, String signKeyId, Long signKeyUserId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Single clientToken = saveAndSignDocumentUseCase.observable(new SignTransactionUseCase.SignTransactionParams(docType, docId, docContent, null, null, null, signKeyId, signKeyUserId, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), null, false, 6200, null)).map((result) -> result.getSecond());
        return clientToken;
    }

    @Override
    public Single<Boolean> checkClientPin(String docType, String docId) {
        // Emits the confirm use case's answer for this document type and id.
        return this.checkDocumentConfirmCaseUseCase.observable(new DocumentConfirmUseCase.DocumentConfirmParam(docType, docId));
    }

    /**
     * Static accessor the lambdas in getClientDocument use to reach the B2B print use case.
     */
    public static final PrintSbpB2BFileUseCase getSbpB2BFileUseCase(PaymentDocumentRepository repository) {
        return repository.getFileForPrintSbpB2BTransactionUseCase;
    }

    /**
     * Static accessor used by the lambda in downloadClientFile to reach the B2C print use case.
     */
    public static final PrintFileUseCase getSbpB2CFileUseCase(PaymentDocumentRepository repository) {
        return repository.getFileForPrintSbpB2CTransactionUseCase;
    }

    /**
     * Static accessor used inside hasClientConsent's mapping lambda to read the confirmation mode
     * property.
     */
    public static final SystemProperties getSystemProperties(PaymentDocumentRepository repository) {
        return repository.systemProperties;
    }

    /**
     * Static accessor used by findClient's third stage to obtain the thesaurus API.
     */
    public static final NodeSource getThesaurusRepository(PaymentDocumentRepository repository) {
        return repository.thesaurusRepository;
    }
}
