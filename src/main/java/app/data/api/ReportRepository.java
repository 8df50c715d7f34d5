package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;
import app.documents.access.DocumentAction;

public interface ReportRepository extends BaseApi {
    Single<Map<String,String>> getSummaryMap(String id);

    Single<Map<String,String>> getReportMap(String id);

    /**
     * Mutations return Completable, while both map lookups take a single String id.
     */
    Completable submitReport(String id, String name, String value);

    Completable deleteReport(String id);

    Single<Boolean> isEnabled();

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);
}
