package app.model;

import api.CardBalanceApi;
import api.CastQuery;
import api.CollectionQuery;
import api.EventQuery;
import api.PathQuery;
import api.RepeatCommand;
import api.ReviewQuery;
import api.SeasonListQuery;

/**
 * Eight getters, each returning the api type named after it, such as CardBalanceApi for
 * getCardBalance.
 */
public interface StreamSource {
    CardBalanceApi getCardBalance();

    RepeatCommand getRepeat();

    EventQuery getEvent();

    CastQuery getCast();

    ReviewQuery getReview();

    PathQuery getPath();

    SeasonListQuery getSeasonList();

    CollectionQuery getCollection();
}
