package app.model;

import api.LockCommand;
import api.RateApi;
import api.SearchResultQuery;

/**
 * Lock, rate and search result return a command, an api and a query type.
 */
public interface TreeSource {
    LockCommand getLock();

    RateApi getRate();

    SearchResultQuery getSearchResult();
}
