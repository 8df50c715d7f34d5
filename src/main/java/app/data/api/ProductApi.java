/*
 * Declares one call that emits an EnvironmentInfoModel through an RxJava Single.
 */
package app.data.api;

import core.BaseApi;
import app.account.EnvironmentInfoModel;
import io.reactivex.Single;

public interface ProductApi extends BaseApi {

    Single<EnvironmentInfoModel> getProducts();
}
