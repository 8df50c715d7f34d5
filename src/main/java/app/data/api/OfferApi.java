package app.data.api;

import core.BaseApi;
import java.util.List;
import app.account.ObdeDexModel;
import lj0.z_2;

public interface OfferApi extends BaseApi {

    /**
     * Same signature as DepositProductApi.getDepositProducts.
     */
    z_2<List<ObdeDexModel>> getOffers(boolean id, String status);
}
