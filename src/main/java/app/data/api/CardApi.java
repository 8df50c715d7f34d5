package app.data.api;

import core.BaseApi;
import model.CardLimitsModel;
import app.account.MccModel;
import reactive.Observable2;

public interface CardApi extends BaseApi {

    Observable2<CardLimitsModel> getCardLimits(String cardId, String accountId);

    /**
     * Takes only the card id, while getCardLimits also needs the account id.
     */
    Observable2<MccModel> getCardInfo(String cardId);
}
