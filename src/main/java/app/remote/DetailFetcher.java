package app.remote;

import api.MetadataQuery;
import api.response.ObdeDexResponse;
import api2.CorporateApi;
import app.request.ObdeDexRequest;
import io.reactivex.Single;

public final class DetailFetcher implements MetadataQuery {

    private final CorporateApi api;

    public DetailFetcher(final CorporateApi api) {
        this.api = api;
    }

    /**
     * Only the card id goes to getObdeDex, and nothing is cached.
     */
    @Override
    public Single<ObdeDexResponse> fetch(ObdeDexRequest request) {
        return api.getObdeDex(request.getCardId());
    }
}
