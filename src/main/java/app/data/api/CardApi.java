package app.data.api;

import core.BaseApi;
import app.account.ObdeDexTransactionInfoModel;
import app.account.MccModel;
import lj0.z_2;

public interface CardApi extends BaseApi {

    z_2<ObdeDexTransactionInfoModel> getCardLimits(String cardId, String accountId);

    /**
     * Takes only the card id, while getCardLimits also needs the account id.
     */
    z_2<MccModel> getCardInfo(String cardId);
}
