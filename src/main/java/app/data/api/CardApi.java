package app.data.api;

import core.BaseApi;
import model.CardLimitsModel;
import app.account.MccModel;
import lj0.z_2;

public interface CardApi extends BaseApi {

    z_2<CardLimitsModel> getCardLimits(String cardId, String accountId);

    /**
     * Takes only the card id, while getCardLimits also needs the account id.
     */
    z_2<MccModel> getCardInfo(String cardId);
}
