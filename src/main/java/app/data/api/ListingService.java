package app.data.api;

import core.BaseApi;

import java.util.List;
import java.util.Map;

public interface ListingService extends BaseApi {
    lj0.b_2 clearListing(String tag);

    lj0.z_2<Boolean> isReady();

    /**
     * countOnly is an int here, unlike the boolean of the same name in PagedReader.queryPage.
     */
    lj0.z_2<List<Map<String, String>>> queryListing(String id, int offset, int countOnly, List<String> sortFiles);

    lj0.z_2<Boolean> hasMore();

    boolean isRefreshing();
}
