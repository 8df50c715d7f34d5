/*
 * Adapts the AccountDetailsApi interface to the app's credit, document, signing, client and
 * thesaurus services. Most methods pass their arguments to one injected use case or data source
 * and return its RxJava Single, sometimes mapped. The rest answer at once from a system property,
 * the secure file store or the current session. The only multi-step flow is getAccountStatement:
 * it builds repayment content from the form data, then feeds that content into document
 * validation. The class keeps no mutable state of its own; all collaborators are final fields set
 * once in the constructor.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.CreditFormData;
import app.account.ProductData;
import app.account.types.EmployeeRole;
import app.account.types.SignMode;
import app.account.types.ThesaurusKey;
import app.data.api.AccountDetailsApi;
import app.data.api.SecureFileStore;
import app.documents.CreditRepaymentContentLoader;
import app.documents.GetClientInfoUseCase;
import app.documents.SaveDocumentUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.docs.recall.DocumentFetchUseCase;
import app.docs.usecase.DocMetaUseCase;
import app.docs.usecase.DocumentByIdUseCase;
import app.docsign.SignTransactionUseCase;
import app.config.SystemProperties;
import app.document.status.ValidationResult;
import app.document.status.DocumentStatus;
import app.model.NodeSource;
import app.model.StreamSource;
import app.product.ProductItem;
import app.request.CreditRequest;
import app.request.ThesaurusTopicRequest;
import app.scenario.usecase.ObservableUseCase;
import app.session.SessionManager;
import app.thesaurus.ThesaurusRussianSwiftModel;
import api.response.CreditResponse;
import api.response.ThesaurusTopicResponse;
import document.DocFieldMeta;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import mapper2.BankDetailsMapper;
import mapper2.InvoiceMapper;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDocumentRepository implements AccountDetailsApi {
    /**
     * All collaborators are injected and never reassigned, so one instance can serve repeated
     * calls without any setup order.
     */
    private final StreamSource creditRepository;
    private final DocumentFetchUseCase validateDocUseCase;
    private final SignTransactionUseCase saveAndSignDocumentUseCase;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final SystemProperties systemProperties;
    private final DocumentByIdUseCase loadDocUseCase;
    private final SessionManager sessionManager;
    private final SecureFileStore setFingerprintEsPasswordInteractor;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final DocMetaUseCase docMetaUseCase;
    private final SaveDocumentUseCase docSaveUseCase;
    private final CreditRepaymentContentLoader createCreditRepaymentContentUseCase;
    private final NodeSource thesaurusRepo;

    /**
     * Each argument is checked with Intrinsics.checkNotNullParameter, which throws a
     * NullPointerException naming the parameter, so a missing dependency fails here rather than on
     * first use.
     */
    public CreditDocumentRepository(StreamSource creditRepository, DocumentFetchUseCase validateDocUseCase, SignTransactionUseCase saveAndSignDocumentUseCase, GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties, DocumentByIdUseCase loadDocUseCase, SessionManager sessionManager, SecureFileStore setFingerprintEsPasswordInteractor, DocumentAccessUseCase checkDocumentRightUseCase, DocMetaUseCase docMetaUseCase, SaveDocumentUseCase docSaveUseCase, CreditRepaymentContentLoader createCreditRepaymentContentUseCase, NodeSource thesaurusRepo) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(validateDocUseCase, "validateDocUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(docMetaUseCase, "docMetaUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(createCreditRepaymentContentUseCase, "createCreditRepaymentContentUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
        this.creditRepository = creditRepository;
        this.validateDocUseCase = validateDocUseCase;
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
        this.loadDocUseCase = loadDocUseCase;
        this.sessionManager = sessionManager;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.docMetaUseCase = docMetaUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.createCreditRepaymentContentUseCase = createCreditRepaymentContentUseCase;
        this.thesaurusRepo = thesaurusRepo;
    }

    @Override
    public Single<ProductData> getAccountById(long id) {
        // Wraps the numeric id in a CreditRequest and runs the credit query; the response is
        // converted to ProductData by InvoiceMapper on success, and errors pass through unchanged.
        Single source = creditRepository.getCredit().execute(new CreditRequest(id));
        Function1<CreditResponse, ProductData> l = InvoiceMapper.INSTANCE::map;
        // The raw Single is untyped, so each element is cast to CreditResponse before the mapper
        // is invoked.
        Single<ProductData> map = source.map(p0 -> {
            return l.invoke((CreditResponse) p0);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public boolean isAccountOpen() {
        // Boolean.parseBoolean gives true only for the text "true" in any letter case; a missing
        // property (null), "yes" or "1" all give false.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    @Override
    public Single<Long> createAccount(String docType, String docId, Map<String, ? extends Object> content) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Saves the document through the save use case; docId is not null-checked, so a null id is
        // passed on as is, and the empty HashMap is handed over as the presence argument.
        ObservableUseCase observableUseCase = docSaveUseCase;
        HashMap presence = new HashMap<>();
        return observableUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(docType, content, null, null, Boolean.FALSE, "", docId, null, null, presence, 396, null));
    }

    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Asks the access use case whether the given action is permitted for this document type;
        // the answer arrives asynchronously as a Boolean.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isAccountBlocked(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // Returns true when the secure file store already holds an entry under keyId, and false
        // otherwise.
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<Pair<ValidationResult, Map<String, Object>>> getAccountStatement(CreditFormData creditRepaymentModel, ProductItem credit, int amountFractionalPartLength) {
        Intrinsics.checkNotNullParameter(creditRepaymentModel, "creditRepaymentModel");
        Intrinsics.checkNotNullParameter(credit, "credit");
        // First stage: builds the repayment document content from the form model, the credit
        // product and the number of fractional digits used for amounts.
        Single observable = createCreditRepaymentContentUseCase.observable(new CreditRepaymentContentLoader.CreditRepaymentParam(creditRepaymentModel, credit, amountFractionalPartLength));
        final Function1<Map<String, String>, SingleSource<? extends Pair<ValidationResult, Map<String, Object>>>> invoke = content -> {
            Intrinsics.checkNotNullParameter(content, "content");
            // Second stage: the built content is validated as a "credit_advanced_repayment"
            // document. flatMap chains the two Singles, so validation starts only after content
            // building succeeds, and a failure in either stage ends the result with that error.
            return (SingleSource) validateDocUseCase.observable(new DocumentFetchUseCase.Param("credit_advanced_repayment", content, true, null, 8, null));
        };
        Single map = observable.flatMap(p0 -> {
            return invoke.invoke((Map<String, String>) p0);
        });
        Intrinsics.checkNotNullExpressionValue(map, "flatMap(...)");
        return map;
    }

    @Override
    public Single<ClientInfo> getAccountInfo() {
        // Loads client info through the use case's default parameter rather than building one
        // explicitly.
        return ObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> hasAccountLimits() {
        // Checks a right that is not tied to a document type, using the Param created by
        // createNotDocument.
        return checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<Map<String, DocFieldMeta>> getAccountBalances(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Any error while loading field metadata is replaced by an empty map, so callers see "no
        // metadata" rather than a failure and cannot tell the two apart.
        Single<Map<String, DocFieldMeta>> onErrorReturnItem = (Single) docMetaUseCase.observable(new DocMetaUseCase.DocMetaParam(docType)).onErrorReturnItem(MapsKt.emptyMap());
        Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }

    @Override
    public Single<qk0.o_2<ThesaurusRussianSwiftModel>> getAccountHistory(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // Looks up the bic in the RUSSIAN_SWIFT thesaurus topic through the cacheable thesaurus
        // source, so repeated lookups of the same bic may be served from cache.
        Single execute = (Single) thesaurusRepo.getCacheableThesaurusTopicDs().execute(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));
        Function1<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> result = BankDetailsMapper.INSTANCE::map;
        // The response is mapped to ThesaurusRussianSwiftModel by BankDetailsMapper before it is
        // wrapped.
        Single<qk0.o_2<ThesaurusRussianSwiftModel>> onErrorReturn = execute.map(p0 -> {
            return result.invoke((ThesaurusTopicResponse) p0);
        }).map(p0 -> {
            // A successful model and a failure (below) are wrapped into the same result type, so
            // the returned Single does not emit an error for lookup failures.
            return qk0.o_2.a(qk0.o_2.b(p0));
        }).onErrorReturn(p0 -> {
            // onErrorReturn turns the Throwable into a wrapped failure value instead of
            // propagating it.
            return qk0.o_2.a(qk0.o_2.b(qk0.p_2.a((Throwable) p0)));
        });
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    @Override
    public boolean hasAccounts() {
        // Same parsing rule as isAccountOpen: only "true", ignoring case, enables this analytics
        // flag.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public Single<Pair<DocumentStatus, String>> createAccountRequest(String docId, String docType, Map<String, ? extends Object> docContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        ObservableUseCase observableUseCase = this.saveAndSignDocumentUseCase;
        SignMode.Companion companion = SignMode.Companion;
        // Saves and signs in one use case call; the text signKeyType is converted to a SignMode by
        // SignMode.fromString, while docId and signKeyExternalId may be null and are passed on
        // unchecked.
        return observableUseCase.observable(new SignTransactionUseCase.SignTransactionParams(docType, docId, docContent, null, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, companion.fromString(signKeyType), null, false, 6200, null));
    }

    @Override
    public Single<app.document.status.ClientInfo> findAccount(String docId, String docType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Loads the document identified by docType and docId through the by-id use case.
        return loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam(docType, docId));
    }

    @Override
    public Single<ClientInfo.Account> getAccountDetails(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Fetches client info first; the account search below runs on each emitted ClientInfo.
        Single observable = ObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
        // первый счёт клиента, среди счетов выписки которого есть заданный
        final Function1<ClientInfo, ClientInfo.Account> invoke = clientInfo -> {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            // Accounts are checked in list order and the first match is returned, so if several
            // client accounts list the same statement account, the earliest one wins.
            for (ClientInfo.Account account2 : clientInfo.getAccounts()) {
                Iterable statementAccounts = account2.getStatementAccounts();
                boolean any;
                // An empty collection is settled without iterating; any other Iterable is scanned
                // until the first match.
                if ((statementAccounts instanceof Collection) && ((Collection) statementAccounts).isEmpty()) {
                    any = false;
                } else {
                    any = false;
                    for (Object statementAccount : statementAccounts) {
                        // Intrinsics.areEqual compares null-safely. Example: client accounts A
                        // with statement accounts [x, y] and B with [z]; a request for "z" finds
                        // no match in A and returns B.
                        if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) statementAccount).getAccount(), account)) {
                            any = true;
                            break;
                        }
                    }
                }
                if (any) {
                    return account2;
                }
            }
            return null;
        };
        Single<ClientInfo.Account> map = observable.map(p0 -> {
            return invoke.invoke((ClientInfo) p0);
        });
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public boolean isAccountReady() {
        // True only when the current session user's role is EmployeeRole.BOSS. It reads the
        // session on every call, so the result follows the session at call time.
        return sessionManager.getClient().getUser().getRole() == EmployeeRole.BOSS;
    }
}
