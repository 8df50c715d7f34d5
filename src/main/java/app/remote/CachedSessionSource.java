package app.remote;

import api.ProfileServiceContract;
import api2.PublicApi;
import app.request.EnvironmentInfoRequest;
import lj0.z_2;
import api.response.publc.EnvironmentInfoResponse;

/**
 * Holds one value, not a map, so the request is not a key. A single response serves every request
 * until clear() sets it to null.
 */
public final class CachedSessionSource implements ProfileServiceContract {

    private final PublicApi publicApi;

    private EnvironmentInfoResponse cachedValue;

    public CachedSessionSource(PublicApi publicApi) {
        this.publicApi = publicApi;
    }

    @Override
    public void clear() {
        cachedValue = null;
    }

    public z_2<EnvironmentInfoResponse> fetchAndCache(EnvironmentInfoRequest request) {
        return publicApi.getEnvironmentInfo()
                .p(allRegionsCodesResponse -> cachedValue = allRegionsCodesResponse);
    }

    public z_2<EnvironmentInfoResponse> getCachedOrFetch(EnvironmentInfoRequest request) {
        // The field is read once into a local. The null check and the returned value then come
        // from the same read, even if clear() runs in between.
        final EnvironmentInfoResponse value = cachedValue;
        if (value != null) {
            return z_2.z(value);
        } else {
            return fetchAndCache(request);
        }
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((EnvironmentInfoRequest) request);
    }
}
