package app.data.api;

import core.BaseApi;
import lj0.z_2;
import app.account.AccountRestrictionsModel;

public interface ProductRepository extends BaseApi {
    /**
     * The String id selects which AccountRestrictionsModel is returned.
     */
    z_2<AccountRestrictionsModel> getProduct(String id);
}
