package app.remote;

import api.CardInfoApi;
import api.response.KeyStatusHolder;
import api2.CorporateApi;
import app.request.KeyCreateRequest;
import lj0.z_2;

public final class NameFetcher implements CardInfoApi {
    private final CorporateApi api;

    public NameFetcher(CorporateApi api) {
        this.api = api;
    }

    @Override
    public z_2<KeyStatusHolder> fetch(KeyCreateRequest request) {
        // The key id and the body are both sent. QuoteStripper.i builds the KeyStatusHolder from
        // the String it receives.
        return api.confirmCloudEsKey(request.getKeyId(), request.getBody())
                .B(it -> QuoteStripper.INSTANCE.i(it));
    }
}
