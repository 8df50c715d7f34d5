package app.data.api;

import core.BaseApi;
import app.account.ProductData;
import reactive.Observable2;

public interface ProfileLookupApi extends BaseApi {
    /**
     * Takes a long id here, unlike ProfileApi, which uses String ids.
     */
    Observable2<ProductData> getProfileById(long profileId);
}
