package app.data.api;

import app.account.IndicatorLicense;
import app.account.IndicatorCheckModel;
import core.BaseApi;

import java.util.List;

public interface SearchService extends BaseApi {
    /**
     * Four String parameters come before the list, so swapped arguments compile silently.
     */
    lj0.z_2<Long> searchItems(String str, String str2, String str3, String str4, List<String> list);

    lj0.z_2<IndicatorCheckModel> getSearchInfo(String str);

    lj0.z_2<IndicatorLicense> getSearchOptions();

    lj0.z_2<String> suggest(String partialQuery);
}
