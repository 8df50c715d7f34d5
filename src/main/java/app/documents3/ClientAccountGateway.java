/*
 * Answers account access questions from the client's info. hasAllowedAccounts loads client info
 * through the use case, extracts statement accounts in WITH_ACCESS mode via DocModelSaveProcessor,
 * and maps the list through AccountRightsCheck for the document type, so the Single emits true
 * when some account qualifies. clearSession empties the shapes held by the client repository.
 */
package app.documents3;

import api.response.ClientBalanceResponse;
import app.account.DocModelSaveProcessor;
import app.account.BalanceList;
import app.account.ClientInfo;
import app.data.api.AccessChecker;
import app.document.status.AccessMode;
import app.documents.GetClientInfoUseCase;
import app.mapper3.Mapper;
import app.model.ThemeSource;
import app.base.BaseRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClientAccountGateway extends BaseRepository implements AccessChecker {
    /**
     * Used only by clearSession.
     */
    private final ThemeSource clientRepository;

    private final GetClientInfoUseCase getClientInfoUseCase;

    private final Mapper<ClientBalanceResponse, BalanceList> clientBalanceMapper;

    public ClientAccountGateway(
            ThemeSource clientRepository,
            GetClientInfoUseCase getClientInfoUseCase,
            Mapper<ClientBalanceResponse, BalanceList> clientBalanceMapper
    ) {
        super();
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientBalanceMapper, "clientBalanceMapper");
        this.clientRepository = clientRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientBalanceMapper = clientBalanceMapper;
    }

    @Override
    public Single<Boolean> hasAllowedAccounts(
            String docType,
            AccessMode accountAccessType,
            boolean refresh
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");

        // The refresh flag goes unchanged to getClientInfoUseCase.execute; only accounts in
        // AccessMode.WITH_ACCESS are checked.
        Single<List<ClientInfo.Account.StatementAccount>> accounts = loadAccounts(
                AccessMode.WITH_ACCESS,
                refresh
        );

        // A new AccountRightsCheck is built per call and holds docType, so a "cash_request" call
        // needs an unblocked settlement account while other types accept any payment-type account.
        Single<Boolean> allowedAccounts = accounts.map(
                new AccountRightsCheck(docType)::invoke
        );

        Intrinsics.checkNotNullExpressionValue(allowedAccounts, "map(...)");
        return allowedAccounts;
    }

    /**
     * Feeds the client info Single from loadClientInfo into
     * DocModelSaveProcessor.statementAccounts together with the given access mode.
     */
    public Single<List<ClientInfo.Account.StatementAccount>> loadAccounts(AccessMode accountAccessType, boolean refresh) {
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");
        return DocModelSaveProcessor.statementAccounts(this.loadClientInfo(refresh), accountAccessType);
    }

    public Single<ClientInfo> loadClientInfo(boolean refresh) {
        return getClientInfoUseCase.execute(refresh);
    }

    @Override
    public void clearSession() {
        clientRepository.getShapes().clear();
    }
}
