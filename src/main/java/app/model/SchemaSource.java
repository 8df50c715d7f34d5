package app.model;

import api.ObjectListQuery;
import api.NameApi;
import api.GenericApi;
import api.RestrictionApi;
import api.ProductTitleApi;
import api.RatingQuery;
import app.scenario.contract.SimpleScenario;

/**
 * Seven getters: getSimple returns a SimpleScenario, and the rest return api types.
 */
public interface SchemaSource {
    ObjectListQuery getObjectList();

    NameApi getName();

    GenericApi getGeneric();

    RestrictionApi getRestriction();

    SimpleScenario getSimple();

    ProductTitleApi getProductTitle();

    RatingQuery getRating();
}
