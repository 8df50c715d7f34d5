/*
 * Declares one Single list call filtered by a boolean and a status string, with the same shape as
 * DepositProductApi.getDepositProducts.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.CorporateCardModel;

public interface OfferApi extends BaseApi {

    Single<List<CorporateCardModel>> getOffers(boolean id, String status);
}
