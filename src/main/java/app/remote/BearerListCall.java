/*
 * Fetches the client list by passing the request's token, prefixed with the Bearer scheme, to
 * BearerApi.fetchList, with no caching or mapping of the result.
 */
package app.remote;

import api.ProductListAltApi;
import api.response.ClientDto;
import api2.BearerApi;
import app.request.ClientListRequest;
import io.reactivex.Single;
import java.util.List;

public final class BearerListCall implements ProductListAltApi {
    
    private final BearerApi api;
    
    public BearerListCall(BearerApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public Single<List<ClientDto>> execute(ClientListRequest request) {
        // String concatenation turns a null token into "Bearer null" rather than failing here.
        return api.fetchList("Bearer " + request.getToken());
    }
}
