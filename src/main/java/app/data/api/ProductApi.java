package app.data.api;

import core.BaseApi;
import app.account.EnvironmentInfoModel;
import reactive.Observable2;

public interface ProductApi extends BaseApi {

    /**
     * Takes no arguments and emits a single EnvironmentInfoModel.
     */
    Observable2<EnvironmentInfoModel> getProducts();
}
