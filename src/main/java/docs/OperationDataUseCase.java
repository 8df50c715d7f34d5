package docs;

import app.account.ClientInfo;
import app.account.Operation;
import app.documents.GetClientInfoUseCase;
import app.model.PageSource;
import app.request.OperationRequest;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import java.util.Date;
import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import mapper2.OrderDetailsMapper2;

/**
 * One operation of a statement account, as the bank's statement holds it: the account's BIC is taken from the
 * client's accounts, then the operation is asked for by the account, its id and its date.
 */
public final class OperationDataUseCase extends ObservableUseCase<Operation, OperationDataUseCase.Params> {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final PageSource operationsRepository;

    public OperationDataUseCase(GetClientInfoUseCase getClientInfoUseCase, PageSource operationsRepository) {
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.operationsRepository = operationsRepository;
    }

    @Override
    protected Single<Operation> createObservable(Params params) {
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Single<ClientInfo> clientInfo = ObservableUseCase.observable(getClientInfoUseCase, null, 1, null);
        return clientInfo.map(info -> accountOf(info, params.accountId))
                .flatMap(account -> operationsRepository.getOperation().execute(new OperationRequest(account.getBic(), account.getAccountNumber(),
                        params.operationId, params.operationDate)))
                .map(OrderDetailsMapper2.INSTANCE::map);
    }

    private static ClientInfo.Account.StatementAccount accountOf(ClientInfo info, String account) {
        for (ClientInfo.Account bank : info.getAccounts()) {
            for (ClientInfo.Account.StatementAccount statementAccount : bank.getStatementAccounts()) {
                if (account.equals(statementAccount.getId()) || account.equals(statementAccount.getAccountNumber())) {
                    return statementAccount;
                }
            }
        }
        throw new NoSuchElementException("No statement account " + account);
    }

    /** The statement account (its id, as the statement and the events give it, or its number), the operation's date and its id. */
    public static final class Params {
        private final String accountId;
        private final Date operationDate;
        private final String operationId;

        public Params(String accountId, Date operationDate, String operationId) {
            this.accountId = accountId;
            this.operationDate = operationDate;
            this.operationId = operationId;
        }
    }
}
