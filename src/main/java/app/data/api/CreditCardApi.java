package app.data.api;

import cards.CardFilter;
import core.BaseApi;
import java.util.List;
import model.CardLimitsModel;
import model.CreditCardModel;
import reactive.Observable2;

public interface CreditCardApi extends BaseApi {

    Observable2<List<CreditCardModel>> getCreditCards(CardFilter cardFilters);

    /**
     * Same filter type as getCreditCards, but emits CardLimitsModel items.
     */
    Observable2<List<CardLimitsModel>> getCardOffers(CardFilter cardFilters);
}
