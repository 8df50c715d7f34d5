package app.data.api;

import core.BaseApi;
import java.util.List;
import app.account.ObdeDexModel;
import reactive.Observable2;

public interface OfferApi extends BaseApi {

    /**
     * Same signature as DepositProductApi.getDepositProducts.
     */
    Observable2<List<ObdeDexModel>> getOffers(boolean id, String status);
}
