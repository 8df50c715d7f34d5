package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.ObdeDexModel;

public interface OfferApi extends BaseApi {

    /**
     * Same signature as DepositProductApi.getDepositProducts.
     */
    Single<List<ObdeDexModel>> getOffers(boolean id, String status);
}
