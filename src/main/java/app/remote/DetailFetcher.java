/*
 * Fetches one corporate card per request and returns the API's Single unchanged, so any error
 * reaches the subscriber as the API emits it.
 */
package app.remote;

import api.MetadataQuery;
import api.response.CorporateCardResponse;
import api2.CorporateApi;
import app.request.CorporateCardRequest;
import io.reactivex.Single;

public final class DetailFetcher implements MetadataQuery {

    private final CorporateApi api;

    public DetailFetcher(final CorporateApi api) {
        this.api = api;
    }

    /**
     * Only the card id goes to getCorporateCard, and nothing is cached.
     */
    @Override
    public Single<CorporateCardResponse> fetch(CorporateCardRequest request) {
        return api.getCorporateCard(request.getCardId());
    }
}
