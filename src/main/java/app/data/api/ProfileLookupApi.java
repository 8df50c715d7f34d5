package app.data.api;

import core.BaseApi;
import app.account.ProductData;
import lj0.z_2;

public interface ProfileLookupApi extends BaseApi {
    /**
     * Takes a long id here, unlike ProfileApi, which uses String ids.
     */
    z_2<ProductData> getProfileById(long profileId);
}
