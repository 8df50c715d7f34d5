/*
 * Declares two Single lookups: a list of ids yields a list of limit models, and one id yields one
 * card model.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.CorporateCardLimitModel;
import app.account.CorporateCardModel;

public interface BatchRepository extends BaseApi {
    Single<List<CorporateCardLimitModel>> getBatch(List<String> ids);

    Single<CorporateCardModel> getBatchStatus(String id);
}
