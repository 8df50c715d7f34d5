package app.data.api;

import java.util.Date;
import java.util.List;
import app.account.DayTotal;
import lj0.z_2;

/**
 * Unlike most APIs here, this one does not extend BaseApi.
 */
public interface StatementApi {
    z_2<List<DayTotal>> getStatements(String accountId, Date startDate, Date endDate);
}
