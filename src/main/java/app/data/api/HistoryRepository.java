/*
 * Emits, through Single, a list of string maps for a given id and name.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface HistoryRepository extends BaseApi {
    Single<List<Map<String,String>>> getHistoryRecords(String id, String name);
}
