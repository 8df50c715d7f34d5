package app.remote;

import api.MetadataQuery;
import api.response.ObdeDexResponse;
import api2.CorporateApi;
import app.request.ObdeDexRequest;
import lj0.z_2;

public final class DetailFetcher implements MetadataQuery {

    private final CorporateApi api;

    public DetailFetcher(final CorporateApi api) {
        this.api = api;
    }

    /**
     * Only the card id goes to getObdeDex, and nothing is cached.
     */
    @Override
    public z_2<ObdeDexResponse> fetch(ObdeDexRequest request) {
        return api.getObdeDex(request.getCardId());
    }
}
