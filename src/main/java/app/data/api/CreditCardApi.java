package app.data.api;

import app.obdedex.CardFilter;
import core.BaseApi;
import java.util.List;
import model.CardLimitsModel;
import model.CreditCardModel;
import lj0.z_2;

public interface CreditCardApi extends BaseApi {

    z_2<List<CreditCardModel>> getCreditCards(CardFilter cardFilters);

    /**
     * Same filter type as getCreditCards, but emits CardLimitsModel items.
     */
    z_2<List<CardLimitsModel>> getCardOffers(CardFilter cardFilters);
}
