/*
 * Implements LimitApi by passing each call to an injected use case, data source or property store,
 * and keeps no state beyond the references set in the constructor. Reads return RxJava Singles,
 * most of them straight from a use case's observable(...), and two are mapped once: the
 * statement-account name map and the restrictions model. Of the three alias writes, updateLimit
 * and setLimit clear the collection from clientRepository.getFonts() when they complete, and
 * removeLimit does not. isLimitReached and hasLimit answer synchronously from the session and from
 * system properties.
 */
package app.documents3;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.data.api.LimitApi;
import app.base.BaseRepository;
import app.config.SystemProperties;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import mapper2.ItemAmountMapper;
import app.account.ClientInfo;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.RestrictionsModel;
import kotlin.Pair;
import app.request.AccountAliasRequest;
import app.request.AliasRequest;
import app.request.AliasedIdRequest;
import app.request.RestrictionsRequest;
import api.response.RestrictionsResponse;
import app.scenario.usecase.ObservableUseCase;
import app.session.SessionManager;
import app.model.CodeSource;
import app.model.LoaderSource;
import app.model.ParserSource;
import app.model.StreamSource;
import app.model.ThemeSource;
import app.account.types.AccountType;
import app.account.types.EmployeeRole;
import app.documents.CreditListUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.GetClientInvestmentListUseCase;
import app.documents.GetFilteredClientAccountsUseCase;
import app.documents.TransferAccessCheckUseCase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClientDataRepository extends BaseRepository implements LimitApi {
    /**
     * Serves two roles: its getSpacing() source fetches restrictions, and its getFonts()
     * collection is cleared after the two alias updates that complete.
     */
    private final ThemeSource clientRepository;
    private final ParserSource eventsRepository;
    private final LoaderSource investmentRepository;
    private final StreamSource creditRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;
    private final TransferAccessCheckUseCase checkSelfTransferAccountsUseCase;
    private final CreditListUseCase getClientICreditListUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final CodeSource accountRepository;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase;

    public ClientDataRepository(ThemeSource clientRepository, ParserSource eventsRepository, LoaderSource investmentRepository,
                                StreamSource creditRepository, DocumentAccessUseCase checkDocumentRightUseCase,
                                GetClientInvestmentListUseCase getClientInvestmentListUseCase,
                                TransferAccessCheckUseCase checkSelfTransferAccountsUseCase,
                                CreditListUseCase getClientICreditListUseCase, GetClientInfoUseCase getClientInfoUseCase,
                                CodeSource accountRepository, SystemProperties systemProperties,
                                SessionManager sessionManager, GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase) {
        // Every dependency is required, and these checks make a null argument fail when the object
        // is built rather than at first use.
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(checkSelfTransferAccountsUseCase, "checkSelfTransferAccountsUseCase");
        Intrinsics.checkNotNullParameter(getClientICreditListUseCase, "getClientICreditListUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(getFilteredClientAccountsUseCase, "getFilteredClientAccountsUseCase");
        this.clientRepository = clientRepository;
        this.eventsRepository = eventsRepository;
        this.investmentRepository = investmentRepository;
        this.creditRepository = creditRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.checkSelfTransferAccountsUseCase = checkSelfTransferAccountsUseCase;
        this.getClientICreditListUseCase = getClientICreditListUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.accountRepository = accountRepository;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.getFilteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    @Override
    public Single<Map<String, String>> getClientLimits() {
        // The int mask 1 tells the synthetic $default call to use the declared default for the
        // first parameter, so the use case runs with its default input and emits one ClientInfo.
        Single<ClientInfo> accountMaps = ObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null);
        Function1<ClientInfo, Map<String, String>> clientInfoMapper = info -> {
            // Keys are statement-account numbers and values are the name of the owning account.
            // For example, account "Main" with statements 111 and 222 gives {111=Main, 222=Main}.
            // A number listed under two accounts keeps the later account's name, and key order is
            // first insertion. An account with no statement accounts adds nothing.
            Map<String, String> map = new LinkedHashMap<>();
            for (ClientInfo.Account account : ((ClientInfo) info).getAccounts()) {
                for (ClientInfo.Account.StatementAccount item : account.getStatementAccounts()) {
                    map.put(item.getNumber(), account.getName());
                }
            }
            return map;
        };
        // The mapper runs only on a successful emission, so an error from the use case reaches the
        // subscriber without passing through it.
        Single<Map<String, String>> mapped = accountMaps.map(it -> clientInfoMapper.invoke((ClientInfo) it));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isLimitReached() {
        // True only when the current session user's role is EmployeeRole.BOSS, and every other
        // role gives false. getClient() and getUser() are dereferenced directly, so a session with
        // a loaded client is required.
        return sessionManager.getClient().getUser().getRole() == EmployeeRole.BOSS;
    }

    @Override
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Mask 4 leaves the third Param argument at its declared default, so only the document
        // type and action are supplied by the caller.
        return checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> isConfirmed() {
        // The companion's createNotDocument() param replaces a document type, so the same access
        // use case answers a check that is not tied to a document.
        return checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Completable updateLimit(long id, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // The id and alias go to investmentRepository as an AliasedIdRequest; the kept client info (the deposit's
        // account's name, its alias) is asked again after it, as after an account's alias.
        return investmentRepository.getApi().execute(new AliasedIdRequest(id, alias)).doOnComplete(() -> clientRepository.getFonts().clear());
    }

    @Override
    public Single<List<ClientInfo.Account.StatementAccount>> getClientAccounts(boolean includeAll, List<? extends AccountType> accountTypeList,
                                                      boolean includeForeign, boolean onlyClosed, boolean includeDisabled) {
        Intrinsics.checkNotNullParameter(accountTypeList, "accountTypeList");
        // The argument order differs from this method's signature: the type list comes first, then
        // includeAll and includeForeign. onlyClosed chooses ONLY_CLOSE and otherwise
        // WITHOUT_CLOSE, so no mode mixes open and closed accounts. Mask 8 gives the fourth
        // argument its declared default whatever literal is passed.
        return getFilteredClientAccountsUseCase.observable(new GetFilteredClientAccountsUseCase.Params(accountTypeList,
                includeAll, includeForeign, false, onlyClosed ? GetFilteredClientAccountsUseCase.CloseMode.ONLY_CLOSE : GetFilteredClientAccountsUseCase.CloseMode.WITHOUT_CLOSE, includeDisabled, 8, null));
    }

    /**
     * The double cast through the raw Single only retypes the use case's result for the interface,
     * and nothing is converted at runtime.
     */
    @Override
    public Single<List<Pair<ProductData, List<PaymentItemModel>>>> getAccountGroups(boolean onlyClosed) {
        // Only onlyClosed=true supplies an explicit status filter. False falls back to
        // the default param from statusFilter2.create().
        return (Single<List<Pair<ProductData, List<PaymentItemModel>>>>) (Single) getClientICreditListUseCase.observable(onlyClosed ? new CreditListUseCase.CreditListParam(CreditListUseCase.StatusFilter.ONLY_CLOSE) : CreditListUseCase.CreditListParam.statusFilter2.create());
    }

    @Override
    public boolean hasLimit() {
        // Boolean.parseBoolean returns true only for a case-insensitive "true", so a missing
        // (null), empty or any other value gives false.
        String property = systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE");
        return Boolean.parseBoolean(property);
    }

    @Override
    public Single<List<Investment>> getLimits(boolean onlyClosed) {
        // The close mode is chosen the same way as in getClientAccounts. Mask 2 gives the second
        // Param argument its default, and the raw cast only changes the static type.
        return (Single<List<Investment>>) (Single) getClientInvestmentListUseCase.observable(new GetClientInvestmentListUseCase.Param(
                onlyClosed ? GetClientInvestmentListUseCase.CloseMode.ONLY_CLOSE : GetClientInvestmentListUseCase.CloseMode.WITHOUT_CLOSE, null, 2, null));
    }

    @Override
    public Completable removeLimit(long id, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // This request goes to creditRepository, and no collection is cleared on completion, so
        // the Completable is returned just as the data source built it.
        return creditRepository.getApi().execute(new AliasRequest(id, alias));
    }

    @Override
    public Completable setLimit(long accountId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // The accountId and alias go to accountRepository as an AccountAliasRequest; the kept client info (its accounts'
        // names) is asked again after it.
        return accountRepository.getApi().execute(new AccountAliasRequest(accountId, alias)).doOnComplete(() -> clientRepository.getFonts().clear());
    }

    @Override
    public Single<Boolean> checkSelfTransferAccounts(ClientInfo.Account.StatementAccount payerAccount, ClientInfo.Account.StatementAccount recipientAccount) {
        // Both accounts are passed on as given, and whether the transfer is allowed is decided by
        // the use case.
        return checkSelfTransferAccountsUseCase.observable(new TransferAccessCheckUseCase.Params(payerAccount, recipientAccount));
    }

    @Override
    public Single<RestrictionsModel> getLimitSettings() {
        // The restrictions are fetched with a RestrictionsRequest through getSpacing() and converted by
        // ItemAmountMapper.
        Single<RestrictionsResponse> settings = (Single) clientRepository.getSpacing().fetch(new RestrictionsRequest());
        // The mapper is wrapped as a Function1 so each fetched response is converted once, after
        // the fetch succeeds.
        Function1<RestrictionsResponse, RestrictionsModel> restrictionsMapper = ItemAmountMapper.INSTANCE::map;
        Single<RestrictionsModel> mapped = settings.map(it -> restrictionsMapper.invoke((RestrictionsResponse) it));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
