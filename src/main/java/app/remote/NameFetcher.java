/*
 * Confirms a cloud key with its id and body, then maps the returned string through QuoteStripper,
 * which removes every double quote, so a reply of "\"OK\"" becomes a KeyStatusHolder built from
 * OK.
 */
package app.remote;

import api.CardInfoApi;
import api.response.KeyStatusHolder;
import api2.CorporateApi;
import app.request.KeyCreateRequest;
import io.reactivex.Single;

public final class NameFetcher implements CardInfoApi {
    private final CorporateApi api;

    public NameFetcher(CorporateApi api) {
        this.api = api;
    }

    @Override
    public Single<KeyStatusHolder> fetch(KeyCreateRequest request) {
        return api.confirmCloudEsKey(request.getKeyId(), request.getBody())
                .map(it -> QuoteStripper.INSTANCE.invoke(it));
    }
}
