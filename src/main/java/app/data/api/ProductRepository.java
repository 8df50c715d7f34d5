/*
 * Emits through Single the AccountRestrictionsModel for a given String id.
 */
package app.data.api;

import core.BaseApi;
import app.account.AccountRestrictionsModel;
import io.reactivex.Single;

public interface ProductRepository extends BaseApi {
    Single<AccountRestrictionsModel> getProduct(String id);
}
