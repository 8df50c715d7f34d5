package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.Map;
import app.documents.access.DocumentAction;

public interface ReportRepository extends BaseApi {
    z_2<Map<String,String>> getSummaryMap(String id);

    z_2<Map<String,String>> getReportMap(String id);

    /**
     * Mutations return b_2, while both map lookups take a single String id.
     */
    b_2 submitReport(String id, String name, String value);

    b_2 deleteReport(String id);

    z_2<Boolean> isEnabled();

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);
}
