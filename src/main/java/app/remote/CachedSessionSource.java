/*
 * Holds one environment-info response in a single field instead of a keyed cache, and fetches it
 * from PublicApi only while that field is null. Every request gets the same value, and clear
 * resets the field so that the next call fetches again.
 */
package app.remote;

import api.ProfileServiceContract;
import api2.PublicApi;
import app.request.EnvironmentInfoRequest;
import api.response.publc.EnvironmentInfoResponse;
import io.reactivex.Single;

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

    public Single<EnvironmentInfoResponse> fetchAndCache(EnvironmentInfoRequest request) {
        // The field is set only on success; after an error it stays null.
        return publicApi.getEnvironmentInfo()
                .doOnSuccess(allRegionsCodesResponse -> cachedValue = allRegionsCodesResponse);
    }

    public Single<EnvironmentInfoResponse> getCachedOrFetch(EnvironmentInfoRequest request) {
        // The field is read once into a local, so the null check and the returned value see the
        // same object.
        final EnvironmentInfoResponse value = cachedValue;
        if (value != null) {
            return Single.just(value);
        } else {
            return fetchAndCache(request);
        }
    }

    @Override
    public Object execute(Object request) {
        return getCachedOrFetch((EnvironmentInfoRequest) request);
    }
}
