/*
 * Emits through Single the ReportEntry list for an id, a name and a DateRange.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.ReportEntry;
import app.log.DateRange;

public interface LimitRepository extends BaseApi {
    Single<List<ReportEntry>> getLimits(String id, String name, DateRange dateRange);
}
