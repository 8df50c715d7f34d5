/*
 * Loads daily operation totals for a date range as a Single chain. It first settles which account
 * ids to query, then flat-maps that list into one totals request and maps the response to DayTotal
 * items. A non-empty account id is queried alone, while a null or empty one triggers a lookup of
 * the client's product, loan and investment accounts through the filtered-accounts use case. Both
 * sources are injected and no other state is kept.
 */
package app.documents3;

import app.account.DayTotal;
import app.account.types.AccountType;
import app.base.BaseRepository;
import app.data.api.StatementApi;
import app.documents.GetFilteredClientAccountsUseCase;
import app.model.ImageSource;
import app.request.OperationsTotalRequest;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mapper2.BalanceHistoryMapper;

public final class OperationsTotalRepository extends BaseRepository implements StatementApi {
    /**
     * Data source whose getImage() executor sends the totals request.
     */
    private final ImageSource operationsTotalRepository;
    private final GetFilteredClientAccountsUseCase filteredClientAccountsUseCase;

    public OperationsTotalRepository(ImageSource operationsTotalRepository, GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase) {
        super();

        this.operationsTotalRepository = operationsTotalRepository;
        this.filteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    @Override
    public Single<List<DayTotal>> getStatements(String accountId, Date startDate, Date endDate) {
        // Without an account id the totals are loaded for all matching client accounts
        Single accountIdsObservable = accountId == null || accountId.length() == 0
                ? getAccountIds()
                : Single.just(CollectionsKt.listOf(accountId));

        // Local function class that captures startDate, endDate and the data source field, so each
        // emitted id list produces a request for the same period.
        final class OperationsTotalFetcher extends Lambda<SingleSource<? extends List<DayTotal>>> implements Function1<List<String>, SingleSource<? extends List<DayTotal>>> {
            OperationsTotalFetcher() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<DayTotal>> invoke(List<String> accountIdList) {
                // One request carries the whole id list, so all accounts are totalled in a single
                // call rather than one call per id.
                Single fetchObservable = (Single) operationsTotalRepository.getImage().execute(
                        new OperationsTotalRequest(accountIdList, startDate, endDate)
                );

                // A new adapter around the shared BalanceHistoryMapper instance is built for each
                // emitted list.
                Function1 opTotalsMapper = new OperationsTotalMapper(BalanceHistoryMapper.INSTANCE);

                return fetchObservable.map(o -> opTotalsMapper.invoke(o));
            }
        }

        Function1 buildStatementsFetcher = new OperationsTotalFetcher();

        // flatMap holds back the totals request until the id list arrives. If loading the ids
        // fails, the request is skipped and the returned Single fails.
        Single mergedObservable = accountIdsObservable.flatMap(o -> buildStatementsFetcher.invoke(o));
        return mergedObservable;
    }

    private Single<List<String>> getAccountIds() {
        // The account types are the product account types plus LOAN and INVESTMENT. No close mode
        // is set here, unlike the ONLY_CLOSE filter in ClientDataRepository2.
        GetFilteredClientAccountsUseCase.Params useCaseParam = new GetFilteredClientAccountsUseCase.Params(
                CollectionsKt.plus((Collection) AccountType.Companion.getProductAccountTypes(), (Iterable) CollectionsKt.listOf(new AccountType[]{AccountType.LOAN, AccountType.INVESTMENT})),
                false, false, false, null, false, 20, null
        );
        Single useCaseObservable = this.filteredClientAccountsUseCase
                .observable(useCaseParam);

        Function1 extractNumbers = AccountNumbersExtractor.INSTANCE;

        // Ids, not account numbers, are extracted. An empty account list yields an empty id list,
        // which is still sent on as a totals request.
        Single accountNumbersObservable = useCaseObservable.map(o -> extractNumbers.invoke(o));
        return accountNumbersObservable;
    }
}
