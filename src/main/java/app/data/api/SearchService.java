/*
 * Runs a search from four strings and a list of strings, yielding a Long. It also fetches search
 * info, search options and a suggestion for a partial query, each once through a Single.
 */
package app.data.api;

import app.account.IndicatorLicense;
import app.account.IndicatorCheckModel;
import core.BaseApi;

import io.reactivex.Single;
import java.util.List;

public interface SearchService extends BaseApi {
    Single<Long> searchItems(String str, String str2, String str3, String str4, List<String> list);

    Single<IndicatorCheckModel> getSearchInfo(String str);

    Single<IndicatorLicense> getSearchOptions();

    Single<String> suggest(String partialQuery);
}
