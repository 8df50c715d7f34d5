package app.data.api;

import core.BaseApi;
import app.account.EnvironmentInfoModel;
import lj0.z_2;

public interface ProductApi extends BaseApi {

    /**
     * Takes no arguments and emits a single EnvironmentInfoModel.
     */
    z_2<EnvironmentInfoModel> getProducts();
}
