package app.data.api;

import io.reactivex.Single;
import java.util.Date;
import java.util.List;
import app.account.DayTotal;

/**
 * Unlike most APIs here, this one does not extend BaseApi.
 */
public interface StatementApi {
    /** The day totals of one account, or of all the client's accounts when accountId is null or empty. */
    Single<List<DayTotal>> getStatements(String accountId, Date startDate, Date endDate);

    /** The feeds' form: the totals of the one account the filter names, else of all the client's accounts. */
    default Single<List<DayTotal>> getDayTotals(List<String> accountIds, Date startDate, Date endDate) {
        return getStatements(accountIds != null && accountIds.size() == 1 ? accountIds.get(0) : null, startDate, endDate);
    }
}
