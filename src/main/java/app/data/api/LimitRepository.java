package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.List;
import app.account.ReportEntry;
import app.log.DateRange;

public interface LimitRepository extends BaseApi {
    /**
     * Filtered by a String id, a name and a DateRange together.
     */
    z_2<List<ReportEntry>> getLimits(String id, String name, DateRange dateRange);
}
