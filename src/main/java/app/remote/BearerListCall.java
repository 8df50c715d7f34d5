package app.remote;

import api.ProductListAltApi;
import api.response.ClientDto;
import api2.BearerApi;
import app.request.ClientListRequest;
import java.util.List;
import lj0.z_2;

public final class BearerListCall implements ProductListAltApi {
    
    private final BearerApi api;
    
    public BearerListCall(BearerApi api) {
        super();
        this.api = api;
    }
    
    @Override
    public z_2<List<ClientDto>> execute(ClientListRequest request) {
        // The "Bearer " prefix is added here, so callers pass the raw token without it.
        return api.fetchList("Bearer " + request.getToken());
    }
}
