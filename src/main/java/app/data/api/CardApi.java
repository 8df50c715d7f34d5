/*
 * Declares two card lookups as RxJava Singles, one by card and account ids and one by card id
 * alone.
 */
package app.data.api;

import core.BaseApi;
import app.account.CorporateCardTransactionInfoModel;
import app.account.MccModel;
import io.reactivex.Single;

public interface CardApi extends BaseApi {

    Single<CorporateCardTransactionInfoModel> getCardLimits(String cardId, String accountId);

    Single<MccModel> getCardInfo(String cardId);
}
