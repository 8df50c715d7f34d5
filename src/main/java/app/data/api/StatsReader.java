/*
 * Queries statistics rows as string maps for a folder and a query, with params given as pairs of
 * Integer and String.
 */
package app.data.api;

import core.BaseApi;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface StatsReader extends BaseApi {
    boolean isEnabled();

    Single<List<Map<String, String>>> queryStats(String folder, String query, List<kotlin.Pair<Integer, String>> params);
}
