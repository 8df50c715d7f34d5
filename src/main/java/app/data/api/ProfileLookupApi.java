/*
 * Declares one lookup by long id that emits ProductData, the type that
 * AccountDetailsApi.getAccountById also emits.
 */
package app.data.api;

import core.BaseApi;
import app.account.ProductData;
import io.reactivex.Single;

public interface ProfileLookupApi extends BaseApi {
    Single<ProductData> getProfileById(long profileId);
}
