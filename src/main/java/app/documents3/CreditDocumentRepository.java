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
import dl0.l_2;
import lj0.f0_2;
import lj0.z_2;
import mapper2.BankDetailsMapper;
import mapper2.InvoiceMapper;
import kotlin.Pair;
import rk0.i0_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapts AccountDetailsApi onto document, thesaurus and settings use cases. Its only state is the
 * injected final references, so one instance can serve repeated calls.
 */
public final class CreditDocumentRepository implements AccountDetailsApi {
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

    public CreditDocumentRepository(StreamSource creditRepository, DocumentFetchUseCase validateDocUseCase, SignTransactionUseCase saveAndSignDocumentUseCase, GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties, DocumentByIdUseCase loadDocUseCase, SessionManager sessionManager, SecureFileStore setFingerprintEsPasswordInteractor, DocumentAccessUseCase checkDocumentRightUseCase, DocMetaUseCase docMetaUseCase, SaveDocumentUseCase docSaveUseCase, CreditRepaymentContentLoader createCreditRepaymentContentUseCase, NodeSource thesaurusRepo) {
        el0.o_2.f(creditRepository, "creditRepository");
        el0.o_2.f(validateDocUseCase, "validateDocUseCase");
        el0.o_2.f(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        el0.o_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        el0.o_2.f(systemProperties, "systemProperties");
        el0.o_2.f(loadDocUseCase, "loadDocUseCase");
        el0.o_2.f(sessionManager, "sessionManager");
        el0.o_2.f(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        el0.o_2.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        el0.o_2.f(docMetaUseCase, "docMetaUseCase");
        el0.o_2.f(docSaveUseCase, "docSaveUseCase");
        el0.o_2.f(createCreditRepaymentContentUseCase, "createCreditRepaymentContentUseCase");
        el0.o_2.f(thesaurusRepo, "thesaurusRepo");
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
    public z_2<ProductData> getAccountById(long id) {
        // Maps the credit response through InvoiceMapper into ProductData. The id is passed to the
        // request unchanged.
        z_2 source = creditRepository.getCredit().execute(new CreditRequest(id));
        l_2<CreditResponse, ProductData> l = InvoiceMapper.INSTANCE::map;
        z_2<ProductData> map = source.B(p0 -> {
            return l.i((CreditResponse) p0);
        });
        el0.o_2.e(map, "map(...)");
        return map;
    }

    @Override
    public boolean isAccountOpen() {
        // Boolean.parseBoolean gives true only for "true", in any letter case. A missing property
        // (null) or any other text reads as false, so the feature stays off unless set.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    @Override
    public z_2<Long> createAccount(String docType, String docId, Map<String, ? extends Object> content) {
        el0.o_2.f(docType, "docType");
        el0.o_2.f(content, "content");
        ObservableUseCase observableUseCase = docSaveUseCase;
        // A new, empty map is built on every call, so no state is shared between saves.
        HashMap presence = new HashMap<>();
        return observableUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam(docType, content, null, null, Boolean.FALSE, "", docId, null, null, presence, 396, null));
    }

    @Override
    public z_2<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        el0.o_2.f(docType, "docType");
        el0.o_2.f(docRightType, "docRightType");
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public boolean isAccountBlocked(String keyId) {
        el0.o_2.f(keyId, "keyId");
        // True when the secure file store has an entry under keyId. No other account state is
        // consulted.
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override
    public z_2<Pair<ValidationResult, Map<String, Object>>> getAccountStatement(CreditFormData creditRepaymentModel, ProductItem credit, int amountFractionalPartLength) {
        el0.o_2.f(creditRepaymentModel, "creditRepaymentModel");
        el0.o_2.f(credit, "credit");
        z_2 observable = createCreditRepaymentContentUseCase.observable(new CreditRepaymentContentLoader.CreditRepaymentParam(creditRepaymentModel, credit, amountFractionalPartLength));
        final l_2<Map<String, String>, f0_2<? extends Pair<ValidationResult, Map<String, Object>>>> invoke = content -> {
            el0.o_2.f(content, "content");
            // The document type is fixed here, so this path only validates advanced credit
            // repayment content, whatever the credit passed in.
            return (f0_2) validateDocUseCase.observable(new DocumentFetchUseCase.Param("credit_advanced_repayment", content, true, null, 8, null));
        };
        // The validation request starts only after the content loader emits its field map. A
        // failure in the loader means validation is never called.
        z_2 map = observable.s(p0 -> {
            return invoke.i((Map<String, String>) p0);
        });
        el0.o_2.e(map, "flatMap(...)");
        return map;
    }

    @Override
    public z_2<ClientInfo> getAccountInfo() {
        // Same client info source that getAccountDetails filters.
        return ObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
    }

    @Override
    public z_2<Boolean> hasAccountLimits() {
        // Uses the empty access parameter, not a document type and action, unlike verifyAccess.
        return checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public z_2<Map<String, DocFieldMeta>> getAccountBalances(String docType) {
        el0.o_2.f(docType, "docType");
        z_2<Map<String, DocFieldMeta>> onErrorReturnItem = (z_2) docMetaUseCase.observable(new DocMetaUseCase.DocMetaParam(docType)).F(i0_2.g());
        el0.o_2.e(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }

    @Override
    public z_2<qk0.o_2<ThesaurusRussianSwiftModel>> getAccountHistory(String bic) {
        el0.o_2.f(bic, "bic");
        // Looks the BIC up in the RUSSIAN_SWIFT thesaurus, not in an account source.
        z_2 execute = (z_2) thesaurusRepo.getCacheableThesaurusTopicDs().execute(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic));
        l_2<ThesaurusTopicResponse, ThesaurusRussianSwiftModel> result = BankDetailsMapper.INSTANCE::map;
        z_2<qk0.o_2<ThesaurusRussianSwiftModel>> onErrorReturn = execute.B(p0 -> {
            return result.i((ThesaurusTopicResponse) p0);
        }).B(p0 -> {
            return qk0.o_2.a(qk0.o_2.b(p0));
        }).E(p0 -> {
            return qk0.o_2.a(qk0.o_2.b(qk0.p_2.a((Throwable) p0)));
        });
        el0.o_2.e(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    @Override
    public boolean hasAccounts() {
        // Same parsing rule as isAccountOpen: only "true", in any case, enables it. This reads the
        // analytics flag, not any account data.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public z_2<Pair<DocumentStatus, String>> createAccountRequest(String docId, String docType, Map<String, ? extends Object> docContent, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        el0.o_2.f(docType, "docType");
        el0.o_2.f(docContent, "docContent");
        el0.o_2.f(signKeyId, "signKeyId");
        el0.o_2.f(signKeyPassword, "signKeyPassword");
        el0.o_2.f(signKeyStorageType, "signKeyStorageType");
        el0.o_2.f(signKeyType, "signKeyType");
        ObservableUseCase observableUseCase = this.saveAndSignDocumentUseCase;
        SignMode.Companion companion = SignMode.Companion;
        // signKeyType is converted through SignMode.fromString before signing. signKeyExternalId
        // and docId go through as given, so both may be null.
        return observableUseCase.observable(new SignTransactionUseCase.SignTransactionParams(docType, docId, docContent, null, null, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, companion.fromString(signKeyType), null, false, 6200, null));
    }

    @Override
    public z_2<app.document.status.ClientInfo> findAccount(String docId, String docType) {
        el0.o_2.f(docId, "docId");
        el0.o_2.f(docType, "docType");
        return loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam(docType, docId));
    }

    @Override
    public z_2<ClientInfo.Account> getAccountDetails(String account) {
        el0.o_2.f(account, "account");
        z_2 observable = ObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
        // первый счёт клиента, среди счетов выписки которого есть заданный
        final l_2<ClientInfo, ClientInfo.Account> invoke = clientInfo -> {
            el0.o_2.f(clientInfo, "clientInfo");
            for (ClientInfo.Account account2 : clientInfo.getAccounts()) {
                Iterable statementAccounts = account2.getStatementAccounts();
                boolean any;
                // An empty collection skips the scan. Any other Iterable, including a
                // non-Collection one, is walked until the first match.
                if ((statementAccounts instanceof Collection) && ((Collection) statementAccounts).isEmpty()) {
                    any = false;
                } else {
                    any = false;
                    for (Object statementAccount : statementAccounts) {
                        if (el0.o_2.a(((ClientInfo.Account.StatementAccount) statementAccount).getAccount(), account)) {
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
        z_2<ClientInfo.Account> map = observable.B(p0 -> {
            return invoke.i((ClientInfo) p0);
        });
        el0.o_2.e(map, "map(...)");
        return map;
    }

    @Override
    public boolean isAccountReady() {
        // Only the BOSS role gives true; every other role gives false.
        return sessionManager.getClient().getUser().getRole() == EmployeeRole.BOSS;
    }
}
