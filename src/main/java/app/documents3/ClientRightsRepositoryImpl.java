/*
 * Implements DocumentRights on top of document-access, credit, investment and account use cases,
 * the session and system properties. Every method except getRestrictions is a single pass-through:
 * it either returns a Single from a use case or reads a synchronous flag. getRestrictions fetches
 * from the client data source directly and maps the response to a domain model. The class keeps no
 * state beyond its injected collaborators, so its methods can be called in any order.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.RestrictionsModel;
import app.account.types.AccountType;
import app.account.types.EmployeeRole;
import api.response.RestrictionsResponse;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.DocumentRights;
import app.documents.CreditListUseCase;
import app.documents.GetClientInvestmentListUseCase;
import app.documents.GetFilteredClientAccountsUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.ThemeSource;
import app.request.RestrictionsRequest;
import app.session.SessionManager;
import io.reactivex.Single;
import mapper2.ItemAmountMapper;
import kotlin.Pair;
import io.reactivex.SingleSource;

import java.util.List;

// Manages methods related client's rights in app
public final class ClientRightsRepositoryImpl extends BaseRepository implements DocumentRights {

    /**
     * Used only by getRestrictions, through its getSpacing() fetcher.
     */
    private final ThemeSource clientRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;
    private final CreditListUseCase getClientCreditListUseCase;
    private final SystemProperties systemProperties;
    private final GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase;
    private final SessionManager sessionManager;

    /**
     * The parameter order differs from the field order: sessionManager comes before
     * getFilteredClientAccountsUseCase, so wiring code must pass them in that order.
     */
    public ClientRightsRepositoryImpl(
            ThemeSource clientRepository,
            DocumentAccessUseCase checkDocumentRightUseCase,
            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            CreditListUseCase getClientICreditListUseCase,
            SystemProperties systemProperties,
            SessionManager sessionManager,
            GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase
    ) {
        this.clientRepository = clientRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.getClientCreditListUseCase = getClientICreditListUseCase;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.getFilteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    @Override
    public Single<List<Pair<ProductData, List<PaymentItemModel>>>> getGroups() {
        // Asks the credit use case for StatusFilter.ALL; the raw cast only adapts the generic type
        // to the grouped list this interface declares and converts nothing at runtime.
        return (Single) getClientCreditListUseCase.execute(new CreditListUseCase.CreditListParam(CreditListUseCase.StatusFilter.ALL));
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType, String cashRequestType) {
        // All three arguments, cashRequestType included, go unchanged into one Param.
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, cashRequestType));
    }

    @Override
    public boolean isAvailable() {
      // Reads the role from the session at call time, so the answer follows the user currently
      // logged in; only EmployeeRole.BOSS gives true.
      return sessionManager.getClient().getUser().getRole() == EmployeeRole.BOSS;
    }

    @Override
    public Single<List<Investment>> listFields() {
        // Requests investments with CloseMode.ALL; the raw cast only changes the declared generic
        // type.
        return (Single) getClientInvestmentListUseCase.execute(
                new GetClientInvestmentListUseCase.Param(GetClientInvestmentListUseCase.CloseMode.ALL, null, 2, null));
    }

    @Override
    public Single<Boolean> isReady() {
        // Runs the same access use case as checkDocumentRight, but with the Param built by
        // createNotDocument in place of a document type.
        return checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public boolean hasUpdates() {
        // Boolean.parseBoolean ignores case, so "TRUE" counts; any other value, a missing property
        // included, gives false.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public Single<List<ClientInfo.Account.StatementAccount>> getStatementAccounts(List<? extends AccountType> accountTypeList, boolean filterByClosed) {
        // Only accountTypeList and filterByClosed change from call to call; the three false flags
        // and CloseMode.ALL are fixed here.
        return getFilteredClientAccountsUseCase.execute(
                new GetFilteredClientAccountsUseCase.Params(
                        accountTypeList,
                        false,
                        false,
                        false,
                        GetFilteredClientAccountsUseCase.CloseMode.ALL,
                        filterByClosed,
                        14, null)
        );
    }

    @Override
    public Single<RestrictionsModel> getRestrictions() {
        // Single.wrap turns the fetcher's SingleSource into a Single so map can be chained, and
        // each call creates a new RestrictionsMapper over ItemAmountMapper to convert the
        // response.
        return Single.wrap((SingleSource<RestrictionsResponse>) clientRepository.getSpacing().fetch(new RestrictionsRequest()))
                .map(new RestrictionsMapper(ItemAmountMapper.INSTANCE)::invoke);
    }
}
