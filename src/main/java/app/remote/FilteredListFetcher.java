/*
 * Builds one events-feed API call from a request: dates become strings through DateUtils, the
 * account id becomes a Long, and the search, document type, paging and weblite fields pass through
 * unchanged.
 */
package app.remote;

import api.ReleaseListQuery;
import api.response.EventResponse;
import api2.CorporateApi;
import app.request.EventsListRequest;
import io.reactivex.Single;
import java.util.List;
import app.util.DateUtils;

public final class FilteredListFetcher implements ReleaseListQuery {

    private final CorporateApi api;

    public FilteredListFetcher(final CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<List<EventResponse>> fetch(EventsListRequest request) {
        // A null begin date, end date or account id is sent as null instead of being formatted or
        // converted; the category is sent as its name() string.
        return api.getEventsFeed(request.getCategory().name(),
                request.getBdate() != null ? DateUtils.format(request.getBdate(), null, 1, null) : null,
                request.getEdate() != null ? DateUtils.format(request.getEdate(), null, 1, null) : null,
                request.getSearchQuery(),
                request.getAccountId() != null ? Long.valueOf(request.getAccountId()) : null,
                request.getDocType(),
                request.getFirstIndex(),
                request.getPageSize(),
                request.getWeblite());
    }
}
