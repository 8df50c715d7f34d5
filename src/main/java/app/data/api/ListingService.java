/*
 * Queries a listing as rows of string maps, with ready and more-rows checks through Single and a
 * synchronous refreshing flag. clearListing takes a tag.
 */
package app.data.api;

import core.BaseApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;

public interface ListingService extends BaseApi {
    Completable clearListing(String tag);

    Single<Boolean> isReady();

    Single<List<Map<String, String>>> queryListing(String id, int offset, int countOnly, List<String> sortFiles);

    Single<Boolean> hasMore();

    boolean isRefreshing();
}
